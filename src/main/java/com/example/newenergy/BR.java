// Stands for the generated data-binding glue: the ids of the bindable variables of the app's layouts.
package com.example.newenergy;

public class BR {
    /**
     * Id 0 is the data-binding wildcard for every bindable property at once.
     */
    public static final int _all = 0;

    public static final int data = 1;

    public static final int order = 2;
}
