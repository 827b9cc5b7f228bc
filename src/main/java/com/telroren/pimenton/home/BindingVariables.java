/*
 * Integer ids for the home module's binding variables, one constant per variable name, numbered
 * from 0 to 23.
 */
package com.telroren.pimenton.home;

/**
 * The home module's binding variable ids (its BR), the same ids DataBinderMapperImpl names.
 */
public class BindingVariables {
    /**
     * Zero is the data binding catch-all id: notifying it refreshes every bound property at once.
     */
    public static final int _all = 0;
    /**
     * The ids after it follow the alphabetical order of the variable names, each one higher than
     * the last. For example, like is 10 and likeNum is 11. Inserting a new name in the middle
     * would shift every later id.
     */
    public static final int binding = 1;
    public static final int check = 2;
    public static final int commentNum = 3;
    public static final int follow = 4;
    public static final int inputStatus = 5;
    public static final int isfood = 6;
    public static final int item = 7;
    public static final int keep = 8;
    public static final int lastTime = 9;
    public static final int like = 10;
    public static final int likeNum = 11;
    public static final int mContext = 12;
    public static final int memberNickname = 13;
    public static final int oldItem = 14;
    public static final int open = 15;
    public static final int position = 16;
    public static final int select = 17;
    public static final int selected = 18;
    public static final int show = 19;
    public static final int showRelationStatus = 20;
    public static final int status = 21;
    public static final int userInfoDataBean = 22;
    public static final int viewModel = 23;
}
