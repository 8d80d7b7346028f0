// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.auth.api;

import java.util.Set;

public interface UrlResourceSupplier {
    Set<UrlResource> getManagedResources();

    Set<UrlResource> getPassedResources();
}
