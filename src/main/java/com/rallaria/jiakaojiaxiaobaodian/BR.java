package com.rallaria.jiakaojiaxiaobaodian;

/**
 * Binding variable ids, as DataBinderMapperImpl's InnerBrLookup fixes them.
 */
public class BR {
    /**
     * These values must match the mapper's lookup ids. _all stays 0.
     */
    public static final int _all = 0;

    public static final int click = 1;

    public static final int data = 2;

    public static final int onClick = 3;

    public static final int viewModel = 4;
}
