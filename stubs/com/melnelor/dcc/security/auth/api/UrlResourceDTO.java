// Stand-in for the shield framework's API.
package com.melnelor.dcc.security.auth.api;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UrlResourceDTO implements UrlResource {
    private String url;
    private String name;
    private String guid;
    private Boolean needLog;
}
