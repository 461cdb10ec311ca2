package com.bradanix.commonlibrary.mvp;

/**
 * MVP的View
 */
public interface IView {
}
