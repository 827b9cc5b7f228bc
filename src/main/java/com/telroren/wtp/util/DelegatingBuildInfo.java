/*
 * Forwards each BuildInfo query to a replaceable delegate and returns null, zero or false while
 * none is set; ServiceLocator.setBuildInfo installs the delegate.
 */
package com.telroren.wtp.util;

public class DelegatingBuildInfo implements BuildInfo {
    /**
     * Null until a constructor or setDelegate supplies it; each getter reads it at call time, so a
     * swap takes effect on the next query.
     */
    private BuildInfo delegate;

    public DelegatingBuildInfo() {
    }

    public DelegatingBuildInfo(BuildInfo delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getPackageName() {
        return delegate != null ? delegate.getPackageName() : null;
    }

    @Override
    public boolean isDebugBuild() {
        // With no delegate, isDebugBuild and isReleaseBuild both report false, so neither can be
        // inferred as the negation of the other.
        return delegate != null && delegate.isDebugBuild();
    }

    @Override
    public int getVersionCode() {
        return delegate != null ? delegate.getVersionCode() : 0;
    }

    @Override
    public String getVersionName() {
        return delegate != null ? delegate.getVersionName() : null;
    }

    @Override
    public int getBuildCode() {
        return delegate != null ? delegate.getBuildCode() : 0;
    }

    @Override
    public boolean isReleaseBuild() {
        return delegate != null && delegate.isReleaseBuild();
    }

    @Override
    public boolean isTestBuild() {
        return delegate != null && delegate.isTestBuild();
    }

    public void setDelegate(BuildInfo delegate) {
        this.delegate = delegate;
    }
}
