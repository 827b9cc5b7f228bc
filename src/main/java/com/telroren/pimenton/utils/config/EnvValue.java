package com.telroren.pimenton.utils.config;

/**
 * 标注环境取值，取值见 {@link EnvType}
 */
public @interface EnvValue {
}
