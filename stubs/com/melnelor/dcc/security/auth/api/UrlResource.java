// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.auth.api;

public interface UrlResource {
    String getUrl();

    String getName();
}
