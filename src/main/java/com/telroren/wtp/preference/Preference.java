/*
 * Keeps an in-memory copy of one value backed by a SharedPrefs key. Construction stores the
 * default, then load reads the stored value and adopts it through setIfChanged, which fires
 * onChanged only on a real difference. commit updates memory and writes storage only when the
 * value changes, and reset commits the default. Subclasses supply the typed readValue and
 * writeValue.
 */
package com.telroren.wtp.preference;

import com.telroren.wtp.util.ServiceLocator;
import com.telroren.wtp.utils.SharedPrefs;

/**
 * 持久化(SharedPreferences)的值, see {@link #load(Object, String)} and {@link #commit(Object)}
 *
 * @param <T> 值类型
 */
public abstract class Preference<T> {
    private T defaultValue;
    private T value;

    protected String key;

    public Preference(T defaultValue) {
        this(defaultValue, "");
    }

    /**
     * 加载读取值,如果此前未读写过,则取初始值
     */
    protected void load(T defaultValue, String key) {
        final SharedPrefs prefs = getPrefs();
        // If readValue returns the default, value already equals it because the constructor stored
        // it first, so no onChanged fires at load.
        setIfChanged(readValue(prefs, key, defaultValue));
    }

    /**
     * @param newValue 对应的值
     * @return true: 值改变了, false: 没有改变
     */
    private boolean setIfChanged(T newValue) {
        // Committing a value equal to the current one returns false here, and commit then skips
        // the write.
        if (isEqual(value, newValue)) {
            return false;
        }

        T oldValue = value;
        storeValue(newValue);
        onChanged(oldValue, newValue);
        return true;
    }

    private SharedPrefs getPrefs() {
        return SharedPrefs.of(ServiceLocator.contextProvider.get());
    }

    /**
     * 存值
     */
    private synchronized void storeValue(T newValue) {
        value = newValue;
    }

    /**
     * 返回数据
     */
    public synchronized T get() {
        return value;
    }

    /**
     * 提交一个key对(keypair)
     */
    public synchronized boolean commit(T newValue) {
        // Memory is updated and onChanged runs before writeValue, so listeners see the new value
        // before it is written to SharedPrefs.
        if (setIfChanged(newValue)) {
            writeValue(getPrefs(), key, newValue);
            return true;
        }

        return false;
    }

    /**
     * 恢复初始值
     */
    public void reset() {
        commit(defaultValue);
    }

    /**
     * 判断值是否是初始植
     */
    public boolean isDefault() {
        return isEqual(value, defaultValue);
    }

    /**
     * 判断两个值是否相等
     */
    protected boolean isEqual(T currentValue, T newValue) {
        // Example: null vs null is true, null vs "a" is false, and otherwise the current value's
        // equals decides.
        return (currentValue == null && newValue == null) || (currentValue != null && currentValue.equals(newValue));
    }

    /**
     * 持久化值变更告警,子类可重写决定实现细节
     */
    public void onChanged(T oldValue, T newValue) {
    }

    public Preference(T defaultValue, String key) {
        this(defaultValue, key, new ValueHolder<>(defaultValue, defaultValue));
    }

    protected abstract T readValue(SharedPrefs prefs, String key, T fallback);

    /**
     * 将值回写存储介质中
     *
     * @param prefs    存储引用
     * @param keyValue 键
     * @param newValue 对应的值
     */
    protected abstract void writeValue(SharedPrefs prefs, String keyValue, T newValue);

    /**
     * readValue and onChanged run from this constructor, before any subclass fields are
     * initialised, so their overrides must not depend on such fields.
     */
    public Preference(T defaultValue, String key, ValueHolder<T> valueHolder) {
        this.key = key;
        this.defaultValue = defaultValue;
        storeValue(defaultValue);
        load(defaultValue, key);
    }

}
