/*
 * Unchecked exception with no members of its own, so throwing it needs no throws declaration.
 */
package cn.bl.mobile.buyhoostore.exception;

public class NoTitleException extends RuntimeException {
}
