/*
 * Empty class with no members, so its instances compare by identity only.
 */
package com.melnotra.gztq.model

class TakePhotoItem
