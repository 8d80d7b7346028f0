// Stand-in for the bdf library's StringUtil: hands on to commons-lang3.
package com.melnelor.bdf.util.base;

public class StringUtil extends org.apache.commons.lang3.StringUtils {
}
