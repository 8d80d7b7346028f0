// Stand-in for the shield framework's host: starts dasc and asks its suppliers as the framework does.
package com.melnelor.dcc.security.auth;

import com.melnelor.dasc.DascApplication;
import com.melnelor.dcc.security.auth.api.AuthcSupplier;
import com.melnelor.dcc.security.auth.api.CurrentAction;
import com.melnelor.dcc.security.auth.api.IdentitySupplier;
import com.melnelor.dcc.security.auth.api.UrlResourceSupplier;
import org.springframework.boot.SpringApplication;
import org.springframework.context.ConfigurableApplicationContext;

public class ShieldHost {
    public static void main(String[] args) {
        try (ConfigurableApplicationContext ctx = SpringApplication.run(DascApplication.class)) {
            if (!ctx.getBean(AuthcSupplier.class).authenticate(args[0], args[1])) {
                System.out.println("login refused");
                return;
            }
            System.out.println("identities: " + ctx.getBean(IdentitySupplier.class).getIdentities(new CurrentAction(args[0])));
            System.out.println("resources: " + ctx.getBean(UrlResourceSupplier.class).getManagedResources());
        }
    }
}
