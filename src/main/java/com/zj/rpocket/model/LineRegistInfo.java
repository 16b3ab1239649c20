/*
 * Adds no fields of its own, so a reply of this type carries only BaseModel's resultCode and msg.
 */
package com.zj.rpocket.model;

public class LineRegistInfo extends BaseModel {
}
