/*
 * Defines a class in the widgets package with no members.
 */
package com.ralvodex.saas.console.mvp.widgets;

public class CustomPhotoLayout {
}
