package com.galvofen.framework.bsc.util;

/**
 * String formatting utilities.
 * 
 */
public final class StringFormatter {
    
    /**
     * Default constructor.
     */
    private StringFormatter() {
        //Empty constructor.
    }


    /**
     * Method adds space(' ') before each capital letter alphabet if there is
     * non-capital letter alphabet following that capital letter. If capital letters
     * follow each other, no space is put between them unless the latter one is
     * followed by a non-capital letter.
     * 
     * @param objValue the string to reformat
     * @return the reformatted string
     */
    public static String spacifyBeforeEachCapitalChar(String objValue) {
        // A null argument fails the instanceof test and is returned unchanged.
        if (objValue instanceof String && objValue != null) {
            StringBuffer value = new StringBuffer(objValue);
            for (int i = 0; i < value.length(); i++) {
                // The trailing space lets the last character be compared with position i + 1
                // without running past the end.
                if (Character.isUpperCase(value.charAt(i))
                        && Character.isLowerCase(new StringBuffer().append(value).append(" ")
                                .toString().charAt(i + 1))) {
                    // The post-increment steps past the inserted space so the same capital is not
                    // checked twice; "HTMLPage" becomes "HTML Page".
                    value.insert(i++, ' ');
                }
            }
            // Drops the leading space added when the string starts with a capital, so "MyValue"
            // gives "My Value".
            return value.toString().trim();
        }
        return objValue;
    }

}
