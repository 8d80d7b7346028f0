/*
 * Boot configuration root with no main method; ShieldHost starts it through SpringApplication.run.
 */
package com.melnelor.dasc;

import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DascApplication {
}
