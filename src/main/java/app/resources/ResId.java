/*
 * Holds integer identifiers under names such as action_bar, file_item_name and search_go_btn as
 * public static final int fields, with no methods or instance state. Every value has 0x7f08 as its
 * upper 16 bits. Values rise down the file in step with the names in character-code order, where
 * digits sort before capitals and capitals before the underscore and lowercase letters. The
 * numbers are unique but not contiguous. Each field is a compile-time constant that javac copies
 * into the classes that read it, so a changed value needs those classes recompiled.
 */
package app.resources;

/**
 * Final, with only static members, so an instance would carry no data.
 */
public final class ResId {
  /**
   * First entry because '0' sorts before '_', which puts action0 at 0x2e ahead of every action_
   * name.
   */
  public static final int action0 = 0x7f08002e;

  public static final int action_bar = 0x7f08002f;

  public static final int action_bar_activity_content = 0x7f080030;

  public static final int action_bar_container = 0x7f080031;

  public static final int action_bar_root = 0x7f080032;

  public static final int action_bar_spinner = 0x7f080033;

  public static final int action_bar_subtitle = 0x7f080034;

  public static final int action_bar_title = 0x7f080035;

  public static final int action_container = 0x7f080036;

  public static final int action_context_bar = 0x7f080037;

  public static final int action_divider = 0x7f080038;

  public static final int action_image = 0x7f080039;

  public static final int action_menu_divider = 0x7f08003a;

  public static final int action_menu_presenter = 0x7f08003b;

  public static final int action_mode_bar = 0x7f08003c;

  public static final int action_mode_bar_stub = 0x7f08003d;

  public static final int action_mode_close_button = 0x7f08003e;

  public static final int action_text = 0x7f08003f;

  /**
   * The underscore sorts before 's', so all action_ names come first and actions follows
   * action_text with the next value, 0x40.
   */
  public static final int actions = 0x7f080040;

  public static final int activity_back = 0x7f080041;

  public static final int activity_chooser_view_content = 0x7f080042;

  public static final int activity_file_select_layout = 0x7f080043;

  public static final int activity_title = 0x7f080044;

  public static final int add = 0x7f080045;

  public static final int alertTitle = 0x7f080046;

  /**
   * After add at 0x45 and alertTitle at 0x46, the value skips to 0x49, one of many gaps between
   * neighbours.
   */
  public static final int async = 0x7f080049;

  public static final int blocking = 0x7f080050;

  public static final int bottom = 0x7f080051;

  public static final int buttonPanel = 0x7f080060;

  public static final int cancel_action = 0x7f080062;

  public static final int checkbox = 0x7f080073;

  public static final int chronometer = 0x7f080074;

  public static final int content = 0x7f08007a;

  public static final int contentPanel = 0x7f08007b;

  public static final int custom = 0x7f08007e;

  public static final int customPanel = 0x7f08007f;

  public static final int decor_content_parent = 0x7f080085;

  public static final int default_activity_button = 0x7f080086;

  public static final int edit_query = 0x7f080090;

  public static final int end = 0x7f0800ac;

  public static final int end_padder = 0x7f0800ad;

  public static final int expand_activities_button = 0x7f0800b2;

  public static final int expanded_menu = 0x7f0800b3;

  /**
   * The file_ entries run back to back from 0x7f0800b4 to 0x7f0800bf: twelve values for twelve
   * names.
   */
  public static final int file_empty_text_view = 0x7f0800b4;

  public static final int file_head_bottom_line = 0x7f0800b5;

  public static final int file_head_top_line = 0x7f0800b6;

  public static final int file_item_checkbox = 0x7f0800b7;

  public static final int file_item_image = 0x7f0800b8;

  public static final int file_item_modify = 0x7f0800b9;

  public static final int file_item_name = 0x7f0800ba;

  public static final int file_item_root = 0x7f0800bb;

  public static final int file_item_size_or_count = 0x7f0800bc;

  public static final int file_item_split = 0x7f0800bd;

  public static final int file_recycler_view = 0x7f0800be;

  public static final int file_submit_text_view = 0x7f0800bf;

  public static final int forever = 0x7f0800c6;

  public static final int group_divider = 0x7f0800ca;

  public static final int head_back_text_view = 0x7f0800cd;

  public static final int head_path_text_view = 0x7f0800d0;

  public static final int head_root = 0x7f0800d2;

  public static final int home = 0x7f0800d5;

  public static final int icon = 0x7f0800d9;

  public static final int icon_group = 0x7f0800da;

  public static final int image = 0x7f0800dc;

  public static final int img_back = 0x7f0800de;

  public static final int info = 0x7f0800e4;

  public static final int italic = 0x7f0800e6;

  public static final int item_touch_helper_previous_elevation = 0x7f0800e7;

  public static final int left = 0x7f080101;

  /**
   * line1 and line3 hold consecutive values, 0x107 and 0x108; the numbering follows the names
   * listed, not the digit inside a name.
   */
  public static final int line1 = 0x7f080107;

  public static final int line3 = 0x7f080108;

  /**
   * Capital 'M' sorts before '_', so listMode at 0x10a precedes list_item at 0x10b.
   */
  public static final int listMode = 0x7f08010a;

  public static final int list_item = 0x7f08010b;

  public static final int media_actions = 0x7f080118;

  public static final int message = 0x7f080119;

  public static final int multiply = 0x7f080120;

  public static final int none = 0x7f080127;

  public static final int normal = 0x7f080128;

  public static final int notification_background = 0x7f080129;

  public static final int notification_main_column = 0x7f08012a;

  public static final int notification_main_column_container = 0x7f08012b;

  public static final int parentPanel = 0x7f080136;

  public static final int progress_circular = 0x7f08013c;

  public static final int progress_horizontal = 0x7f08013d;

  public static final int radio = 0x7f080140;

  public static final int right = 0x7f080161;

  public static final int right_icon = 0x7f080162;

  public static final int right_side = 0x7f080163;

  public static final int screen = 0x7f080196;

  public static final int scrollIndicatorDown = 0x7f080199;

  public static final int scrollIndicatorUp = 0x7f08019a;

  public static final int scrollView = 0x7f08019b;

  public static final int search_badge = 0x7f08019d;

  public static final int search_bar = 0x7f08019e;

  public static final int search_button = 0x7f0801a1;

  public static final int search_close_btn = 0x7f0801a2;

  public static final int search_edit_frame = 0x7f0801a3;

  public static final int search_go_btn = 0x7f0801a4;

  public static final int search_mag_icon = 0x7f0801a5;

  public static final int search_plate = 0x7f0801a6;

  public static final int search_src_text = 0x7f0801a8;

  public static final int search_voice_btn = 0x7f0801a9;

  public static final int select_dialog_listview = 0x7f0801ab;

  public static final int shortcut = 0x7f0801ae;

  public static final int spacer = 0x7f0801b7;

  public static final int split_action_bar = 0x7f0801b8;

  public static final int src_atop = 0x7f0801bb;

  public static final int src_in = 0x7f0801bc;

  public static final int src_over = 0x7f0801bd;

  public static final int start = 0x7f0801bf;

  public static final int status_bar_latest_event_content = 0x7f0801c0;

  public static final int submenuarrow = 0x7f0801c2;

  public static final int submit_area = 0x7f0801c3;

  public static final int tabMode = 0x7f0801c7;

  public static final int tag_transition_group = 0x7f0801c8;

  public static final int tag_unhandled_key_event_manager = 0x7f0801c9;

  public static final int tag_unhandled_key_listeners = 0x7f0801ca;

  public static final int text = 0x7f0801ce;

  /**
   * '2' sorts before 'S', so text2 at 0x1cf sits between text at 0x1ce and textSpacerNoButtons at
   * 0x1d0.
   */
  public static final int text2 = 0x7f0801cf;

  public static final int textSpacerNoButtons = 0x7f0801d0;

  public static final int textSpacerNoTitle = 0x7f0801d1;

  public static final int time = 0x7f0801d7;

  public static final int title = 0x7f0801d9;

  public static final int titleDividerNoCustom = 0x7f0801da;

  public static final int title_template = 0x7f0801db;

  public static final int top = 0x7f0801df;

  public static final int topPanel = 0x7f0801e0;

  /**
   * Widest gap in the file: from topPanel at 0x7f0801e0 to 0x7f0802c6 here, a step of 0xe6.
   */
  public static final int uniform = 0x7f0802c6;

  public static final int up = 0x7f0802c8;

  /**
   * Largest value, 0x7f0802d4, last by both name and number.
   */
  public static final int wrap_content = 0x7f0802d4;
}
