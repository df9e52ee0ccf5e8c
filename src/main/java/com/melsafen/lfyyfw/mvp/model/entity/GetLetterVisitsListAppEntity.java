/*
 * Empty type with no fields, so an instance holds no data.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class GetLetterVisitsListAppEntity {
}
