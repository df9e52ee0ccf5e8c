/*
 * Declares an empty class with no fields, methods or behaviour of its own.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetDictEntity {
}
