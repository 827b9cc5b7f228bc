package com.telroren.pimenton.web.core;

import com.telroren.pimenton.web.report.performance.Performance;

/** Receives what the web views of a busi type report. */
public interface ISDKEventHandler {

    void reportLoadTime(WebReportLoadTimeEntry entry);

    /** One page load: times in ms, flags as "0"/"1". */
    class WebReportLoadTimeEntry {
        public final String mUrl;
        public String mErrorCode;
        public String mLoadType;
        public String mViewCreate;
        public String mViewAppear;
        public String mErrorDesc;
        public String mIsX5Core;
        public String mOriginUrl;
        public String mWuid;
        public String mBusiType;
        public String mIsInnerLoad;
        public String mInnerLoadTime;
        public String mLoadRequestTime;
        public Performance mPerformance;

        public WebReportLoadTimeEntry(String url) {
            this.mUrl = url;
        }
    }
}
