/*
 * Route names of Flutter pages, passed as pageName to openPage; each value equals its field name.
 */
package com.telroren.pimenton.flutter.api;

public class PageNames {
  // 房间内礼物列表页面
  public static String roomGiftListPage = "roomGiftListPage";
  // 房间内排行榜
  public static String rankListPage = "rankListPage";
  // 修改房间密码
  public static String roomPasswordEditPage = "roomPasswordEditPage";
  // 修改房间信息
  public static String roomInfoEditPage = "roomInfoEditPage";
}
