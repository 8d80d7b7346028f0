// Stand-in for the bdf library's CollectionUtil: hands on to Spring's CollectionUtils.
package com.melnelor.bdf.util.base;

public abstract class CollectionUtil extends org.springframework.util.CollectionUtils {
}
