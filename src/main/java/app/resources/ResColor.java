/*
 * Holds the integer identifiers of color resources as public static final int fields, with no
 * methods and no instance state. Every value has 0x7f05 as its upper 16 bits. The lower bits rise
 * down the file in the same order as the names sort, and each dark variant sits directly before
 * its light one. These numbers are what ResourceUtils.resColor takes as its res argument before
 * passing it to getResources().getColor. Each field is a compile-time constant, so javac copies
 * its value into the classes that read it, and a changed number only reaches code that is
 * recompiled.
 */
package app.resources;

/**
 * Marked final so it cannot be extended; it keeps Java's implicit public constructor, but an
 * instance would hold nothing because every member is static.
 */
public final class ResColor {
  /**
   * Smallest value in the file; the low bits start at 0x0002 rather than zero, so a constant minus
   * a base is not a dense array index.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f050002;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f050003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f050004;

  public static final int abc_btn_colored_text_material = 0x7f050005;

  public static final int abc_color_highlight_material = 0x7f050006;

  public static final int abc_hint_foreground_material_dark = 0x7f050007;

  public static final int abc_hint_foreground_material_light = 0x7f050008;

  public static final int abc_input_method_navigation_guard = 0x7f050009;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f05000a;

  public static final int abc_primary_text_disable_only_material_light = 0x7f05000b;

  public static final int abc_primary_text_material_dark = 0x7f05000c;

  public static final int abc_primary_text_material_light = 0x7f05000d;

  public static final int abc_search_url_text = 0x7f05000e;

  public static final int abc_search_url_text_normal = 0x7f05000f;

  public static final int abc_search_url_text_pressed = 0x7f050010;

  public static final int abc_search_url_text_selected = 0x7f050011;

  public static final int abc_secondary_text_material_dark = 0x7f050012;

  public static final int abc_secondary_text_material_light = 0x7f050013;

  public static final int abc_tint_btn_checkable = 0x7f050014;

  public static final int abc_tint_default = 0x7f050015;

  public static final int abc_tint_edittext = 0x7f050016;

  public static final int abc_tint_seek_thumb = 0x7f050017;

  public static final int abc_tint_spinner = 0x7f050018;

  public static final int abc_tint_switch_track = 0x7f050019;

  /**
   * Names are ordered by character code, which puts every abc_ entry first and accent_ right
   * after, with the values following that order: 0x19 on the line above, then 0x1a here.
   */
  public static final int accent_material_dark = 0x7f05001a;

  public static final int accent_material_light = 0x7f05001b;

  public static final int background_floating_material_dark = 0x7f05001c;

  public static final int background_floating_material_light = 0x7f05001d;

  public static final int background_material_dark = 0x7f05001e;

  public static final int background_material_light = 0x7f05001f;

  public static final int bright_foreground_disabled_material_dark = 0x7f050020;

  public static final int bright_foreground_disabled_material_light = 0x7f050021;

  public static final int bright_foreground_inverse_material_dark = 0x7f050022;

  public static final int bright_foreground_inverse_material_light = 0x7f050023;

  public static final int bright_foreground_material_dark = 0x7f050024;

  public static final int bright_foreground_material_light = 0x7f050025;

  public static final int button_material_dark = 0x7f050026;

  public static final int button_material_light = 0x7f050027;

  /**
   * The low bits jump from 0x27 on the line above to 0x31 here, one of several gaps; across the
   * file the values stay unique and ascending but are not contiguous.
   */
  public static final int color_CCCCCC = 0x7f050031;

  public static final int color_EEEEEE = 0x7f050032;

  public static final int color_FFFFFF = 0x7f050033;

  public static final int color_transparent = 0x7f050034;

  /**
   * The seven dfileselector_ entries are numbered back to back, 0x43 through 0x49.
   */
  public static final int dfileselector_file_item_bg_default = 0x7f050043;

  public static final int dfileselector_file_item_bg_press = 0x7f050044;

  public static final int dfileselector_file_item_split_line_color = 0x7f050045;

  public static final int dfileselector_file_submit_button_bg_default = 0x7f050046;

  public static final int dfileselector_file_submit_button_bg_press = 0x7f050047;

  public static final int dfileselector_file_upper_level_bg_default = 0x7f050048;

  public static final int dfileselector_file_upper_level_item_bg_press = 0x7f050049;

  public static final int dim_foreground_disabled_material_dark = 0x7f05004a;

  public static final int dim_foreground_disabled_material_light = 0x7f05004b;

  public static final int dim_foreground_material_dark = 0x7f05004c;

  public static final int dim_foreground_material_light = 0x7f05004d;

  public static final int error_color_material_dark = 0x7f05004e;

  public static final int error_color_material_light = 0x7f05004f;

  public static final int foreground_material_dark = 0x7f050050;

  public static final int foreground_material_light = 0x7f050051;

  public static final int highlighted_text_material_dark = 0x7f050052;

  public static final int highlighted_text_material_light = 0x7f050053;

  public static final int material_blue_grey_800 = 0x7f050057;

  public static final int material_blue_grey_900 = 0x7f050058;

  public static final int material_blue_grey_950 = 0x7f050059;

  public static final int material_deep_teal_200 = 0x7f05005a;

  public static final int material_deep_teal_500 = 0x7f05005b;

  public static final int material_grey_100 = 0x7f05005c;

  public static final int material_grey_300 = 0x7f05005d;

  /**
   * Ordered as text, "50" falls after "300" and before "600", so this entry takes 0x5e, between
   * material_grey_300 at 0x5d and material_grey_600 at 0x5f.
   */
  public static final int material_grey_50 = 0x7f05005e;

  public static final int material_grey_600 = 0x7f05005f;

  public static final int material_grey_800 = 0x7f050060;

  public static final int material_grey_850 = 0x7f050061;

  public static final int material_grey_900 = 0x7f050062;

  /**
   * Another gap: the value leaps from 0x62 on material_grey_900 to 0x7d here.
   */
  public static final int notification_action_color_filter = 0x7f05007d;

  public static final int notification_icon_bg_color = 0x7f05007e;

  public static final int notification_material_background_media_default_color = 0x7f05007f;

  /**
   * "primary_dark_" sorts before "primary_material_" and "primary_text_", so the eight primary
   * entries run 0x89 through 0x90 in that order.
   */
  public static final int primary_dark_material_dark = 0x7f050089;

  public static final int primary_dark_material_light = 0x7f05008a;

  public static final int primary_material_dark = 0x7f05008b;

  public static final int primary_material_light = 0x7f05008c;

  public static final int primary_text_default_material_dark = 0x7f05008d;

  public static final int primary_text_default_material_light = 0x7f05008e;

  public static final int primary_text_disabled_material_dark = 0x7f05008f;

  public static final int primary_text_disabled_material_light = 0x7f050090;

  public static final int ripple_material_dark = 0x7f050094;

  public static final int ripple_material_light = 0x7f050095;

  public static final int secondary_text_default_material_dark = 0x7f050096;

  public static final int secondary_text_default_material_light = 0x7f050097;

  public static final int secondary_text_disabled_material_dark = 0x7f050098;

  public static final int secondary_text_disabled_material_light = 0x7f050099;

  /**
   * The six switch_thumb_ entries are consecutive, 0x9a through 0x9f, each dark name directly
   * before its light twin.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f05009a;

  public static final int switch_thumb_disabled_material_light = 0x7f05009b;

  public static final int switch_thumb_material_dark = 0x7f05009c;

  public static final int switch_thumb_material_light = 0x7f05009d;

  public static final int switch_thumb_normal_material_dark = 0x7f05009e;

  public static final int switch_thumb_normal_material_light = 0x7f05009f;

  public static final int tooltip_background_dark = 0x7f0500b3;

  /**
   * Largest value here, 0x7f0500b4, and last in both name order and number order.
   */
  public static final int tooltip_background_light = 0x7f0500b4;
}
