// Stand-in for the shield framework's API: a dasc_function row.
package com.melnelor.dcc.security.api.authorization;

import lombok.Data;

@Data
public class Function {
    private String guid;
    private String name;
    private String url;
    private Boolean needLog;
}
