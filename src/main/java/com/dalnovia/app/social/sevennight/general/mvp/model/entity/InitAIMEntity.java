/*
 * Declares an empty class with no fields, methods or behavior.
 */
package com.dalnovia.app.social.sevennight.general.mvp.model.entity;

public class InitAIMEntity {
}
