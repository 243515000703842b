# Called by pom.xml: unpacks the AARs in target/aar, puts their classes in target/classes, and
# links their res with the app's into target/resources.ap_ and R.java files in target/gen.
set -e
cd target
rm -rf aars gen && mkdir -p aars gen classes
for a in aar/*.aar; do
  d=aars/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] || continue
  # Debian's aapt (API 29) knows neither the <id> tag nor android:lStar.
  find "$d/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/' \
    -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +
  res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" -J gen -F resources.ap_ \
  --extra-packages "${pkgs#:}"
