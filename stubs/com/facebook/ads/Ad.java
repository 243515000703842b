// Stand-in for the Audience Network ad SDK (see README.md): called members only, no ad server.
package com.facebook.ads;

public interface Ad {
}
