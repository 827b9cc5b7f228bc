package com.telroren.pimenton.oldlib.bean.request;

/**
 * Body type of the old backend API (ApiService); no caller reads its fields yet.
 */
public class FollowsRequset {}
