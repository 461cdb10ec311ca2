/*
 * Names the two value kinds that SharedUtils.get can read back: int or String.
 */
package com.bradanix.commonlibrary.sharedpreference;

/**
 * 本地存储
 */
public interface IPreference {

    /**
     * 存取的数据类型
     */
    enum DataType {
        INTEGER,
        STRING
    }
}
