package com.telroren.pimenton.login.bean;

/**
 * Body of binding or unbinding a third-party account (ApiService); no caller builds one yet.
 */
public class ThirdBindRequest {
}
