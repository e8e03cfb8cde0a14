/*
 * Gives each data-binding variable an int id, counted up from 0 with _all first and the rest in
 * alphabetical order of name; bindings pass these ids to setVariable and notifyPropertyChanged.
 */
package com.melnotra.gztq;

/** Data-binding variable ids; the numbers are those of DataBinderMapperImpl's InnerBrLookup. */
public class BR {
  public static final int _all = 0;
  public static final int carInfo = 1;
  public static final int carTypeInfo = 2;
  public static final int cityInfo = 3;
  public static final int functionInfo = 4;
  public static final int image = 5;
  public static final int imageEditListener = 6;
  public static final int info = 7;
  public static final int listener = 8;
  public static final int message = 9;
  public static final int name = 10;
  public static final int onClickListener = 11;
  public static final int onDetailClickListener = 12;
  public static final int onItemClickListener = 13;
  public static final int position = 14;
  public static final int showEdit = 15;
  public static final int takePhotoItem = 16;
  /**
   * The binding Impl classes compare setVariable ids with the literals 17 and 18, so these two
   * numbers must not change.
   */
  public static final int viewModel = 17;
  public static final int vm = 18;
}
