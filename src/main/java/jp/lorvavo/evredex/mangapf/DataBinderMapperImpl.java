/*
 * Connects Android layout resources to their generated data-binding classes, and binding-variable
 * ids to their names, for the androidx data-binding runtime. getDataBinder turns a layout resource
 * id into a small internal number through INTERNAL_LAYOUT_ID_LOOKUP. It picks one of three switch
 * methods by that number's block of fifty, checks the root view's tag against the exact
 * "layout/<name>_0" string, and constructs the matching BindingImpl. getLayoutId does the reverse
 * lookup from a tag string to a resource id, and convertBrIdToString turns a numeric variable id
 * into its name. Every table is static, filled once during class initialization, and only read by
 * the methods below.
 */
package jp.lorvavo.evredex.mangapf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.lorvavo.evredex.mangapf.databinding.BlockBottomUserPointInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockCategoryTagItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicCommentListBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicCommentListEmptyBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicDetailInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicDetailInfoFreeBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicRectangleBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicTitlePicBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockComicVolumeListBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogAddFavoriteBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogBuyCoinBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogCancelBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogComicInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogGetCoinBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogGetPremiumTicketBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogNextDistoributionBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogReadBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogRewardToReadBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogSeeAdVideoToReadBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogShareBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogUseCoinBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogUseItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogUsePremiumTicketBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockConfirmReadingDialogUserInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockDailyComicSectionBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockDrawerAccountInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockIconRectangleBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockIncentiveThinBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockMiniBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageFavoriteListItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageHeaderBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageHistoryListItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockMypageRentalListItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockRankingTopBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockReadingHistoryItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockRetweetCampaignBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockRetweetCampaignListBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockStampRallyStampFrameBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTabListComicBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTagListBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTopBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTopSerialComicBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTourBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTourComicRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialRankingBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile1BindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile2BindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockTutorialTile3BindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.BlockVideoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ComicGuideSnackbarBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ConfirmDialogReadingConsumeItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentComicBrandBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentComicDetailBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentSearchResultBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentSerialComicsByLabelBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentStampRallyDialogBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentTourViewerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.FragmentTutorialViewerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListDetailSectionVolumeListBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListHomeItemHeaderBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListHomeReadingHistoryBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionEmptyBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionSerialBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListHomeSectionTopBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionIconBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ListSearchSectionLabelBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.MySnackbarBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.SelectVolumeDialogBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V3RowPurcaseCoinCampaignItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V3RowPurcaseCoinItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockCategoryTagItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailAddToMylistBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailAuthorInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailComicInfoBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailHeaderBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailInfomationBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailSubHeaderSerialBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailUnpublishedVolumeRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailUserStatusBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicDetailVolumeRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicUserReviewBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockComicUserReviewEmptyBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockNomalLabelScrollBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockNormalLabelComicRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchCategoryTagItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchHelperTabItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchLabelBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSearchScreenCategoryTagItemBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialComicTableRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialFeaturedComicBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialPublishScheduleListRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialRankingColumnBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialSectionRankingRowBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockSerialSectionUserCommentBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockTopSerialScrollBannerBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastAuthorCommentBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastPageGoodButtonBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentEmptyBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastUserCommentHeaderBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5BlockViewerLastpageNavigationBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5ComicDetailHeaderBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionFeaturedBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionHeaderBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionListBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.V5ListSerialSectionRankingBindingImpl;
import jp.lorvavo.evredex.mangapf.databinding.ViewTourViewerLastPageBindingImpl;

/**
 * Each layout this mapper supports is registered in three places that must agree: a LAYOUT_
 * constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP keyed by the resource id, and an entry in
 * InnerLayoutIdLookup keyed by the tag string. The constant also needs a case in the switch method
 * that covers its block of fifty. If the lookup entry exists but the case is missing,
 * getDataBinder falls through that switch and returns null instead of throwing, so the gap does
 * not show up as an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder relies on this and treats 0 as "not one of ours" through its internalId >
   * 0 test. This constant gives (1 - 1) / 50 = 0, so it is served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_BLOCKBOTTOMUSERPOINTINFO = 1;

  /**
   * Numbers are assigned in the alphabetical order of the layout file names, so
   * block_category_tag_item, the second name in that order, gets 2 and has the second case in the
   * first switch.
   */
  private static final int LAYOUT_BLOCKCATEGORYTAGITEM = 2;

  /**
   * Values only need to be unique and to fall in the block whose switch method holds their case.
   * Renumbering is safe only if INTERNAL_LAYOUT_ID_LOOKUP is rebuilt from these constants, which
   * it is, since it stores the constants and not literal numbers.
   */
  private static final int LAYOUT_BLOCKCOMICCOMMENTLIST = 3;

  private static final int LAYOUT_BLOCKCOMICCOMMENTLISTEMPTY = 4;

  /**
   * block_comic_detail_info and block_comic_detail_info_free are separate layouts with separate
   * numbers (5 and 6) and separate tags. A view inflated from one cannot be bound as the other,
   * because each case accepts only its own tag string.
   */
  private static final int LAYOUT_BLOCKCOMICDETAILINFO = 5;

  private static final int LAYOUT_BLOCKCOMICDETAILINFOFREE = 6;

  private static final int LAYOUT_BLOCKCOMICRECTANGLE = 7;

  private static final int LAYOUT_BLOCKCOMICTITLEPIC = 8;

  private static final int LAYOUT_BLOCKCOMICVOLUMELIST = 9;

  /**
   * The block_confirm_reading_dialog_ constants run without a gap from 10 to 24. All of them land
   * in the first block, since (24 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGADDFAVORITE = 10;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGBUYCOIN = 11;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGCANCEL = 12;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGCOMICINFO = 13;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGGETCOIN = 14;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGGETPREMIUMTICKET = 15;

  /**
   * The spelling "DISTORIBUTION" follows the layout name. The tag check for this case compares
   * against "layout/block_confirm_reading_dialog_next_distoribution_0" character for character, so
   * the layout name, this constant, the BindingImpl class and the tag must keep the same spelling.
   */
  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGNEXTDISTORIBUTION = 16;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGREAD = 17;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGREWARDTOREAD = 18;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGSEEADVIDEOTOREAD = 19;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGSHARE = 20;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGUSECOIN = 21;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGUSEITEM = 22;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGUSEPREMIUMTICKET = 23;

  private static final int LAYOUT_BLOCKCONFIRMREADINGDIALOGUSERINFO = 24;

  /**
   * Two constants must never share a value. Within one switch that would not compile. Across two
   * switch methods it would compile, but the (id - 1) / 50 routing reaches only one method, so the
   * other case could never run.
   */
  private static final int LAYOUT_BLOCKDAILYCOMICSECTION = 25;

  private static final int LAYOUT_BLOCKDRAWERACCOUNTINFO = 26;

  private static final int LAYOUT_BLOCKICONRECTANGLE = 27;

  private static final int LAYOUT_BLOCKINCENTIVETHINBANNER = 28;

  private static final int LAYOUT_BLOCKMINIBANNER = 29;

  private static final int LAYOUT_BLOCKMYPAGEFAVORITELISTITEM = 30;

  private static final int LAYOUT_BLOCKMYPAGEHEADER = 31;

  private static final int LAYOUT_BLOCKMYPAGEHISTORYLISTITEM = 32;

  /**
   * The block_mypage_ family spans 30 to 33, all handled by the first switch method.
   */
  private static final int LAYOUT_BLOCKMYPAGERENTALLISTITEM = 33;

  private static final int LAYOUT_BLOCKRANKINGTOP = 34;

  private static final int LAYOUT_BLOCKREADINGHISTORYITEM = 35;

  private static final int LAYOUT_BLOCKRETWEETCAMPAIGN = 36;

  private static final int LAYOUT_BLOCKRETWEETCAMPAIGNLIST = 37;

  /**
   * 38 routes to group 0, since (38 - 1) / 50 = 0.
   */
  private static final int LAYOUT_BLOCKSTAMPRALLYSTAMPFRAME = 38;

  private static final int LAYOUT_BLOCKTABLISTCOMIC = 39;

  private static final int LAYOUT_BLOCKTAGLIST = 40;

  private static final int LAYOUT_BLOCKTOPBANNER = 41;

  private static final int LAYOUT_BLOCKTOPSERIALCOMIC = 42;

  private static final int LAYOUT_BLOCKTOURBANNER = 43;

  private static final int LAYOUT_BLOCKTOURCOMICROW = 44;

  private static final int LAYOUT_BLOCKTUTORIALRANKING = 45;

  /**
   * The three tutorial tile layouts (46, 47, 48) differ only by their trailing digit. Their tags
   * therefore end in "tile_1_0", "tile_2_0" and "tile_3_0", where the first digit belongs to the
   * name and the final "_0" is the tag suffix every case in this class expects.
   */
  private static final int LAYOUT_BLOCKTUTORIALTILE1 = 46;

  private static final int LAYOUT_BLOCKTUTORIALTILE2 = 47;

  private static final int LAYOUT_BLOCKTUTORIALTILE3 = 48;

  /**
   * (49 - 1) / 50 = 0, so block_video is built by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_BLOCKVIDEO = 49;

  /**
   * 50 is the last number in the first block: (50 - 1) / 50 = 0. That is why its case closes
   * internalGetViewDataBinding0 and the next constant starts a new switch method.
   */
  private static final int LAYOUT_COMICGUIDESNACKBAR = 50;

  /**
   * 51 opens the second block: (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1, so its
   * case has to live there. Placed in the first switch, getDataBinder would never reach it.
   */
  private static final int LAYOUT_CONFIRMDIALOGREADINGCONSUMEITEM = 51;

  /**
   * The fragment_ layouts take 52 to 58 and are all dispatched to internalGetViewDataBinding1,
   * since (52 - 1) / 50 and (58 - 1) / 50 both give 1.
   */
  private static final int LAYOUT_FRAGMENTCOMICBRAND = 52;

  private static final int LAYOUT_FRAGMENTCOMICDETAIL = 53;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 54;

  private static final int LAYOUT_FRAGMENTSERIALCOMICSBYLABEL = 55;

  private static final int LAYOUT_FRAGMENTSTAMPRALLYDIALOG = 56;

  private static final int LAYOUT_FRAGMENTTOURVIEWER = 57;

  private static final int LAYOUT_FRAGMENTTUTORIALVIEWER = 58;

  /**
   * Begins the list_ layouts, numbered 59 to 67 in alphabetical order of their file names.
   */
  private static final int LAYOUT_LISTDETAILSECTIONVOLUMELIST = 59;

  private static final int LAYOUT_LISTHOMEITEMHEADER = 60;

  private static final int LAYOUT_LISTHOMEREADINGHISTORY = 61;

  private static final int LAYOUT_LISTHOMESECTIONEMPTY = 62;

  private static final int LAYOUT_LISTHOMESECTIONITEM = 63;

  private static final int LAYOUT_LISTHOMESECTIONSERIAL = 64;

  private static final int LAYOUT_LISTHOMESECTIONTOPBANNER = 65;

  private static final int LAYOUT_LISTSEARCHSECTIONICON = 66;

  private static final int LAYOUT_LISTSEARCHSECTIONLABEL = 67;

  /**
   * 68 routes to the second switch method, since (68 - 1) / 50 = 1.
   */
  private static final int LAYOUT_MYSNACKBAR = 68;

  private static final int LAYOUT_SELECTVOLUMEDIALOG = 69;

  /**
   * "PURCASE" is kept as spelled in the layout name. The generated class
   * V3RowPurcaseCoinCampaignItemBindingImpl and the tag string use that same spelling, and the tag
   * comparison is exact.
   */
  private static final int LAYOUT_V3ROWPURCASECOINCAMPAIGNITEM = 70;

  private static final int LAYOUT_V3ROWPURCASECOINITEM = 71;

  /**
   * The v5_ constants start here at 72 and run past the second block boundary, so some of them
   * belong to internalGetViewDataBinding1 and the rest to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_V5BLOCKCATEGORYTAGITEM = 72;

  private static final int LAYOUT_V5BLOCKCOMICDETAILADDTOMYLIST = 73;

  private static final int LAYOUT_V5BLOCKCOMICDETAILAUTHORINFO = 74;

  private static final int LAYOUT_V5BLOCKCOMICDETAILCOMICINFO = 75;

  private static final int LAYOUT_V5BLOCKCOMICDETAILHEADERBANNER = 76;

  /**
   * "INFOMATION" matches the layout v5_block_comic_detail_infomation. Its tag string and
   * BindingImpl class carry the same spelling.
   */
  private static final int LAYOUT_V5BLOCKCOMICDETAILINFOMATION = 77;

  private static final int LAYOUT_V5BLOCKCOMICDETAILSUBHEADERSERIAL = 78;

  private static final int LAYOUT_V5BLOCKCOMICDETAILUNPUBLISHEDVOLUMEROW = 79;

  private static final int LAYOUT_V5BLOCKCOMICDETAILUSERSTATUS = 80;

  private static final int LAYOUT_V5BLOCKCOMICDETAILVOLUMEROW = 81;

  private static final int LAYOUT_V5BLOCKCOMICUSERREVIEW = 82;

  private static final int LAYOUT_V5BLOCKCOMICUSERREVIEWEMPTY = 83;

  /**
   * "NOMAL" and the "NORMAL" on the next constant are two different layout names with two
   * different numbers (84 and 85). Neither is an alias of the other.
   */
  private static final int LAYOUT_V5BLOCKNOMALLABELSCROLLBANNER = 84;

  private static final int LAYOUT_V5BLOCKNORMALLABELCOMICROW = 85;

  private static final int LAYOUT_V5BLOCKSEARCHCATEGORYTAGITEM = 86;

  private static final int LAYOUT_V5BLOCKSEARCHHELPERTABITEM = 87;

  private static final int LAYOUT_V5BLOCKSEARCHLABEL = 88;

  private static final int LAYOUT_V5BLOCKSEARCHSCREENCATEGORYTAGITEM = 89;

  /**
   * 90 is still in block 1: (90 - 1) / 50 = 1.
   */
  private static final int LAYOUT_V5BLOCKSERIALCOMICTABLEROW = 90;

  private static final int LAYOUT_V5BLOCKSERIALFEATUREDCOMIC = 91;

  private static final int LAYOUT_V5BLOCKSERIALPUBLISHSCHEDULELISTROW = 92;

  private static final int LAYOUT_V5BLOCKSERIALRANKINGCOLUMN = 93;

  private static final int LAYOUT_V5BLOCKSERIALSECTIONRANKINGROW = 94;

  private static final int LAYOUT_V5BLOCKSERIALSECTIONUSERCOMMENT = 95;

  private static final int LAYOUT_V5BLOCKTOPSERIALSCROLLBANNER = 96;

  private static final int LAYOUT_V5BLOCKVIEWERLASTAUTHORCOMMENT = 97;

  /**
   * 98 is assigned right after 97 in layout-name order: "last_author" sorts before "last_page",
   * which sorts before "last_user".
   */
  private static final int LAYOUT_V5BLOCKVIEWERLASTPAGEGOODBUTTON = 98;

  /**
   * Declared here but numbered 102. The numbers follow the layout file names, and in
   * "v5_block_viewer_last_user_comment" versus "v5_block_viewer_lastpage_navigation" the
   * underscore after "last" sorts before "p". So the three last_user_comment layouts take 99 to
   * 101 first, even though their constant names sort after LASTPAGENAVIGATION. Its case is in the
   * third switch, since (102 - 1) / 50 = 2.
   */
  private static final int LAYOUT_V5BLOCKVIEWERLASTPAGENAVIGATION = 102;

  /**
   * 99 goes to the second switch: (99 - 1) / 50 = 1.
   */
  private static final int LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENT = 99;

  /**
   * 100 is the last number of the second block, since (100 - 1) / 50 = 1. Its case therefore
   * closes internalGetViewDataBinding1.
   */
  private static final int LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENTEMPTY = 100;

  /**
   * 101 is the first number of the third block: (101 - 1) / 50 = 2. That is why the header case
   * leads internalGetViewDataBinding2 while its siblings at 99 and 100 sit in the second switch.
   */
  private static final int LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENTHEADER = 101;

  /**
   * 103 to 108 are the last six constants, all in block 2.
   */
  private static final int LAYOUT_V5COMICDETAILHEADER = 103;

  private static final int LAYOUT_V5LISTSERIALSECTIONFEATURED = 104;

  private static final int LAYOUT_V5LISTSERIALSECTIONHEADER = 105;

  private static final int LAYOUT_V5LISTSERIALSECTIONLIST = 106;

  private static final int LAYOUT_V5LISTSERIALSECTIONRANKING = 107;

  /**
   * 108 is the highest number. (108 - 1) / 50 = 2, so no fourth switch method is needed; a layout
   * numbered 151 or higher would need one, together with a case 3 in getDataBinder.
   */
  private static final int LAYOUT_VIEWTOURVIEWERLASTPAGE = 108;

  /**
   * Translates a layout's R.layout resource id into the small 1-based number used by the switch
   * labels. The constructor argument of 108 is only an initial capacity matching the 108 entries
   * put below. Each field initializer runs before the static block that follows, so the array
   * exists when the puts execute.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(108);

  static {
    // R.layout values are resource ids, not 1-based counters, so this table turns them into the
    // dense numbers above. A resource id with no entry reads back as 0 and is rejected by
    // getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_bottom_user_point_info, LAYOUT_BLOCKBOTTOMUSERPOINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_category_tag_item, LAYOUT_BLOCKCATEGORYTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list, LAYOUT_BLOCKCOMICCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list_empty, LAYOUT_BLOCKCOMICCOMMENTLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info, LAYOUT_BLOCKCOMICDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info_free, LAYOUT_BLOCKCOMICDETAILINFOFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_rectangle, LAYOUT_BLOCKCOMICRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_title_pic, LAYOUT_BLOCKCOMICTITLEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_comic_volume_list, LAYOUT_BLOCKCOMICVOLUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_add_favorite, LAYOUT_BLOCKCONFIRMREADINGDIALOGADDFAVORITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_buy_coin, LAYOUT_BLOCKCONFIRMREADINGDIALOGBUYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_cancel, LAYOUT_BLOCKCONFIRMREADINGDIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_comic_info, LAYOUT_BLOCKCONFIRMREADINGDIALOGCOMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_coin, LAYOUT_BLOCKCONFIRMREADINGDIALOGGETCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_premium_ticket, LAYOUT_BLOCKCONFIRMREADINGDIALOGGETPREMIUMTICKET);
    // Keyed by the resource id of the misspelled-as-named layout
    // block_confirm_reading_dialog_next_distoribution. It maps to 16, whose case expects the tag
    // with the same spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_next_distoribution, LAYOUT_BLOCKCONFIRMREADINGDIALOGNEXTDISTORIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_read, LAYOUT_BLOCKCONFIRMREADINGDIALOGREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_reward_to_read, LAYOUT_BLOCKCONFIRMREADINGDIALOGREWARDTOREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_see_ad_video_to_read, LAYOUT_BLOCKCONFIRMREADINGDIALOGSEEADVIDEOTOREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_share, LAYOUT_BLOCKCONFIRMREADINGDIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_use_coin, LAYOUT_BLOCKCONFIRMREADINGDIALOGUSECOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_use_item, LAYOUT_BLOCKCONFIRMREADINGDIALOGUSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_use_premium_ticket, LAYOUT_BLOCKCONFIRMREADINGDIALOGUSEPREMIUMTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_user_info, LAYOUT_BLOCKCONFIRMREADINGDIALOGUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_daily_comic_section, LAYOUT_BLOCKDAILYCOMICSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_drawer_account_info, LAYOUT_BLOCKDRAWERACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_icon_rectangle, LAYOUT_BLOCKICONRECTANGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_incentive_thin_banner, LAYOUT_BLOCKINCENTIVETHINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_mini_banner, LAYOUT_BLOCKMINIBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_mypage_favorite_list_item, LAYOUT_BLOCKMYPAGEFAVORITELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_mypage_header, LAYOUT_BLOCKMYPAGEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_mypage_history_list_item, LAYOUT_BLOCKMYPAGEHISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_mypage_rental_list_item, LAYOUT_BLOCKMYPAGERENTALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_ranking_top, LAYOUT_BLOCKRANKINGTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_reading_history_item, LAYOUT_BLOCKREADINGHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_retweet_campaign, LAYOUT_BLOCKRETWEETCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_retweet_campaign_list, LAYOUT_BLOCKRETWEETCAMPAIGNLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_stamp_rally_stamp_frame, LAYOUT_BLOCKSTAMPRALLYSTAMPFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tab_list_comic, LAYOUT_BLOCKTABLISTCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tag_list, LAYOUT_BLOCKTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_top_banner, LAYOUT_BLOCKTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_top_serial_comic, LAYOUT_BLOCKTOPSERIALCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tour_banner, LAYOUT_BLOCKTOURBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tour_comic_row, LAYOUT_BLOCKTOURCOMICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_ranking, LAYOUT_BLOCKTUTORIALRANKING);
    // The three tutorial tiles each need their own entry. A missing entry here would make
    // getDataBinder return null for that tile even though its case and BindingImpl exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_tile_1, LAYOUT_BLOCKTUTORIALTILE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_tile_2, LAYOUT_BLOCKTUTORIALTILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_tile_3, LAYOUT_BLOCKTUTORIALTILE3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.block_video, LAYOUT_BLOCKVIDEO);
    // Last entry of the first block, mapping to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.comic_guide_snackbar, LAYOUT_COMICGUIDESNACKBAR);
    // First entry of the second block, mapping to 51.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.confirm_dialog_reading_consume_item, LAYOUT_CONFIRMDIALOGREADINGCONSUMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_comic_brand, LAYOUT_FRAGMENTCOMICBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_comic_detail, LAYOUT_FRAGMENTCOMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_serial_comics_by_label, LAYOUT_FRAGMENTSERIALCOMICSBYLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_stamp_rally_dialog, LAYOUT_FRAGMENTSTAMPRALLYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_tour_viewer, LAYOUT_FRAGMENTTOURVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.fragment_tutorial_viewer, LAYOUT_FRAGMENTTUTORIALVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_detail_section_volume_list, LAYOUT_LISTDETAILSECTIONVOLUMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_home_item_header, LAYOUT_LISTHOMEITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_home_reading_history, LAYOUT_LISTHOMEREADINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_home_section_empty, LAYOUT_LISTHOMESECTIONEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_home_section_item, LAYOUT_LISTHOMESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_home_section_serial, LAYOUT_LISTHOMESECTIONSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_home_section_top_banner, LAYOUT_LISTHOMESECTIONTOPBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_search_section_icon, LAYOUT_LISTSEARCHSECTIONICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.list_search_section_label, LAYOUT_LISTSEARCHSECTIONLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.my_snackbar, LAYOUT_MYSNACKBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.select_volume_dialog, LAYOUT_SELECTVOLUMEDIALOG);
    // Maps to 70, handled by the second switch because (70 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v3_row_purcase_coin_campaign_item, LAYOUT_V3ROWPURCASECOINCAMPAIGNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v3_row_purcase_coin_item, LAYOUT_V3ROWPURCASECOINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_category_tag_item, LAYOUT_V5BLOCKCATEGORYTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_add_to_mylist, LAYOUT_V5BLOCKCOMICDETAILADDTOMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_author_info, LAYOUT_V5BLOCKCOMICDETAILAUTHORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_comic_info, LAYOUT_V5BLOCKCOMICDETAILCOMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_header_banner, LAYOUT_V5BLOCKCOMICDETAILHEADERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_infomation, LAYOUT_V5BLOCKCOMICDETAILINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_sub_header_serial, LAYOUT_V5BLOCKCOMICDETAILSUBHEADERSERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_unpublished_volume_row, LAYOUT_V5BLOCKCOMICDETAILUNPUBLISHEDVOLUMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_user_status, LAYOUT_V5BLOCKCOMICDETAILUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_volume_row, LAYOUT_V5BLOCKCOMICDETAILVOLUMEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_user_review, LAYOUT_V5BLOCKCOMICUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_user_review_empty, LAYOUT_V5BLOCKCOMICUSERREVIEWEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_nomal_label_scroll_banner, LAYOUT_V5BLOCKNOMALLABELSCROLLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_normal_label_comic_row, LAYOUT_V5BLOCKNORMALLABELCOMICROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_category_tag_item, LAYOUT_V5BLOCKSEARCHCATEGORYTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_helper_tab_item, LAYOUT_V5BLOCKSEARCHHELPERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_label, LAYOUT_V5BLOCKSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_screen_category_tag_item, LAYOUT_V5BLOCKSEARCHSCREENCATEGORYTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_comic_table_row, LAYOUT_V5BLOCKSERIALCOMICTABLEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_featured_comic, LAYOUT_V5BLOCKSERIALFEATUREDCOMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_publish_schedule_list_row, LAYOUT_V5BLOCKSERIALPUBLISHSCHEDULELISTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_ranking_column, LAYOUT_V5BLOCKSERIALRANKINGCOLUMN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_section_ranking_row, LAYOUT_V5BLOCKSERIALSECTIONRANKINGROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_section_user_comment, LAYOUT_V5BLOCKSERIALSECTIONUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_top_serial_scroll_banner, LAYOUT_V5BLOCKTOPSERIALSCROLLBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_author_comment, LAYOUT_V5BLOCKVIEWERLASTAUTHORCOMMENT);
    // The entries from here follow layout-name order, so the value column reads 98, 99, 100, 101,
    // 102 even though the constants were declared as 98, 102, 99, 100, 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_page_good_button, LAYOUT_V5BLOCKVIEWERLASTPAGEGOODBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_user_comment, LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_user_comment_empty, LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_user_comment_header, LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENTHEADER);
    // The navigation layout maps to 102, so it is dispatched to internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_lastpage_navigation, LAYOUT_V5BLOCKVIEWERLASTPAGENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_comic_detail_header, LAYOUT_V5COMICDETAILHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_featured, LAYOUT_V5LISTSERIALSECTIONFEATURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_header, LAYOUT_V5LISTSERIALSECTIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_list, LAYOUT_V5LISTSERIALSECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_ranking, LAYOUT_V5LISTSERIALSECTIONRANKING);
    // Final entry, mapping to 108. SparseIntArray.put on an existing key replaces the old value,
    // so two layouts given the same resource id would silently leave only the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.lorvavo.evredex.mangapf.R.layout.view_tour_viewer_last_page, LAYOUT_VIEWTOURVIEWERLASTPAGE);
  }

  /**
   * Builds bindings for internal numbers 1 to 50, the first block. Each case constructs its
   * BindingImpl only when the tag equals the expected string and otherwise throws. The
   * DataBindingComponent and view are passed to the constructor unchanged.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId is already known to be in 1..50 when getDataBinder routes here, because it
    // divided (internalId - 1) by 50 and got 0.
    switch(internalId) {
      // The literal is the receiver of equals, so a tag of any Object type can be compared. A
      // non-String tag, or a String with a different name or suffix, yields false and reaches the
      // throw below. A null tag never gets this far, because getDataBinder rejects it first.
      case  LAYOUT_BLOCKBOTTOMUSERPOINTINFO: {
        if ("layout/block_bottom_user_point_info_0".equals(tag)) {
          return new BlockBottomUserPointInfoBindingImpl(component, view);
        }
        // The mismatch is reported as an exception rather than null. A view whose tag belongs to
        // another layout is therefore stopped here with the received tag in the message, instead
        // of being passed on as if this mapper did not know the layout.
        throw new IllegalArgumentException("The tag for block_bottom_user_point_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCATEGORYTAGITEM: {
        if ("layout/block_category_tag_item_0".equals(tag)) {
          return new BlockCategoryTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_category_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOMICCOMMENTLIST: {
        if ("layout/block_comic_comment_list_0".equals(tag)) {
          return new BlockComicCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOMICCOMMENTLISTEMPTY: {
        if ("layout/block_comic_comment_list_empty_0".equals(tag)) {
          return new BlockComicCommentListEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_comment_list_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOMICDETAILINFO: {
        if ("layout/block_comic_detail_info_0".equals(tag)) {
          return new BlockComicDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_detail_info is invalid. Received: " + tag);
      }
      // The comparison is exact, so "layout/block_comic_detail_info_0" arriving here does not
      // match "layout/block_comic_detail_info_free_0" and throws, even though one name is a prefix
      // of the other.
      case  LAYOUT_BLOCKCOMICDETAILINFOFREE: {
        if ("layout/block_comic_detail_info_free_0".equals(tag)) {
          return new BlockComicDetailInfoFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_detail_info_free is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOMICRECTANGLE: {
        if ("layout/block_comic_rectangle_0".equals(tag)) {
          return new BlockComicRectangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_rectangle is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOMICTITLEPIC: {
        if ("layout/block_comic_title_pic_0".equals(tag)) {
          return new BlockComicTitlePicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_title_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCOMICVOLUMELIST: {
        if ("layout/block_comic_volume_list_0".equals(tag)) {
          return new BlockComicVolumeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_comic_volume_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGADDFAVORITE: {
        if ("layout/block_confirm_reading_dialog_add_favorite_0".equals(tag)) {
          return new BlockConfirmReadingDialogAddFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_add_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGBUYCOIN: {
        if ("layout/block_confirm_reading_dialog_buy_coin_0".equals(tag)) {
          return new BlockConfirmReadingDialogBuyCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_buy_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGCANCEL: {
        if ("layout/block_confirm_reading_dialog_cancel_0".equals(tag)) {
          return new BlockConfirmReadingDialogCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGCOMICINFO: {
        if ("layout/block_confirm_reading_dialog_comic_info_0".equals(tag)) {
          return new BlockConfirmReadingDialogComicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_comic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGGETCOIN: {
        if ("layout/block_confirm_reading_dialog_get_coin_0".equals(tag)) {
          return new BlockConfirmReadingDialogGetCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_get_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGGETPREMIUMTICKET: {
        if ("layout/block_confirm_reading_dialog_get_premium_ticket_0".equals(tag)) {
          return new BlockConfirmReadingDialogGetPremiumTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_get_premium_ticket is invalid. Received: " + tag);
      }
      // This expected tag keeps the layout's own spelling. The same string is registered in
      // InnerLayoutIdLookup, so getLayoutId and this check agree.
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGNEXTDISTORIBUTION: {
        if ("layout/block_confirm_reading_dialog_next_distoribution_0".equals(tag)) {
          return new BlockConfirmReadingDialogNextDistoributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_next_distoribution is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGREAD: {
        if ("layout/block_confirm_reading_dialog_read_0".equals(tag)) {
          return new BlockConfirmReadingDialogReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_read is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGREWARDTOREAD: {
        if ("layout/block_confirm_reading_dialog_reward_to_read_0".equals(tag)) {
          return new BlockConfirmReadingDialogRewardToReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_reward_to_read is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGSEEADVIDEOTOREAD: {
        if ("layout/block_confirm_reading_dialog_see_ad_video_to_read_0".equals(tag)) {
          return new BlockConfirmReadingDialogSeeAdVideoToReadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_see_ad_video_to_read is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGSHARE: {
        if ("layout/block_confirm_reading_dialog_share_0".equals(tag)) {
          return new BlockConfirmReadingDialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGUSECOIN: {
        if ("layout/block_confirm_reading_dialog_use_coin_0".equals(tag)) {
          return new BlockConfirmReadingDialogUseCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_use_coin is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGUSEITEM: {
        if ("layout/block_confirm_reading_dialog_use_item_0".equals(tag)) {
          return new BlockConfirmReadingDialogUseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_use_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGUSEPREMIUMTICKET: {
        if ("layout/block_confirm_reading_dialog_use_premium_ticket_0".equals(tag)) {
          return new BlockConfirmReadingDialogUsePremiumTicketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_use_premium_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKCONFIRMREADINGDIALOGUSERINFO: {
        if ("layout/block_confirm_reading_dialog_user_info_0".equals(tag)) {
          return new BlockConfirmReadingDialogUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_confirm_reading_dialog_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKDAILYCOMICSECTION: {
        if ("layout/block_daily_comic_section_0".equals(tag)) {
          return new BlockDailyComicSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_daily_comic_section is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKDRAWERACCOUNTINFO: {
        if ("layout/block_drawer_account_info_0".equals(tag)) {
          return new BlockDrawerAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_drawer_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKICONRECTANGLE: {
        if ("layout/block_icon_rectangle_0".equals(tag)) {
          return new BlockIconRectangleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_icon_rectangle is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKINCENTIVETHINBANNER: {
        if ("layout/block_incentive_thin_banner_0".equals(tag)) {
          return new BlockIncentiveThinBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_incentive_thin_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKMINIBANNER: {
        if ("layout/block_mini_banner_0".equals(tag)) {
          return new BlockMiniBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_mini_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKMYPAGEFAVORITELISTITEM: {
        if ("layout/block_mypage_favorite_list_item_0".equals(tag)) {
          return new BlockMypageFavoriteListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_mypage_favorite_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKMYPAGEHEADER: {
        if ("layout/block_mypage_header_0".equals(tag)) {
          return new BlockMypageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_mypage_header is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKMYPAGEHISTORYLISTITEM: {
        if ("layout/block_mypage_history_list_item_0".equals(tag)) {
          return new BlockMypageHistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_mypage_history_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKMYPAGERENTALLISTITEM: {
        if ("layout/block_mypage_rental_list_item_0".equals(tag)) {
          return new BlockMypageRentalListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_mypage_rental_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKRANKINGTOP: {
        if ("layout/block_ranking_top_0".equals(tag)) {
          return new BlockRankingTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_ranking_top is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKREADINGHISTORYITEM: {
        if ("layout/block_reading_history_item_0".equals(tag)) {
          return new BlockReadingHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_reading_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKRETWEETCAMPAIGN: {
        if ("layout/block_retweet_campaign_0".equals(tag)) {
          return new BlockRetweetCampaignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_retweet_campaign is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKRETWEETCAMPAIGNLIST: {
        if ("layout/block_retweet_campaign_list_0".equals(tag)) {
          return new BlockRetweetCampaignListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_retweet_campaign_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKSTAMPRALLYSTAMPFRAME: {
        if ("layout/block_stamp_rally_stamp_frame_0".equals(tag)) {
          return new BlockStampRallyStampFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_stamp_rally_stamp_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTABLISTCOMIC: {
        if ("layout/block_tab_list_comic_0".equals(tag)) {
          return new BlockTabListComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tab_list_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTAGLIST: {
        if ("layout/block_tag_list_0".equals(tag)) {
          return new BlockTagListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tag_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTOPBANNER: {
        if ("layout/block_top_banner_0".equals(tag)) {
          return new BlockTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTOPSERIALCOMIC: {
        if ("layout/block_top_serial_comic_0".equals(tag)) {
          return new BlockTopSerialComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_top_serial_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTOURBANNER: {
        if ("layout/block_tour_banner_0".equals(tag)) {
          return new BlockTourBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tour_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTOURCOMICROW: {
        if ("layout/block_tour_comic_row_0".equals(tag)) {
          return new BlockTourComicRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tour_comic_row is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTUTORIALRANKING: {
        if ("layout/block_tutorial_ranking_0".equals(tag)) {
          return new BlockTutorialRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tutorial_ranking is invalid. Received: " + tag);
      }
      // For the tutorial tiles the digit before "_0" is part of the layout name. A tile_1 view
      // whose tag reads "layout/block_tutorial_tile_2_0" would fail here, not be built as tile 2.
      case  LAYOUT_BLOCKTUTORIALTILE1: {
        if ("layout/block_tutorial_tile_1_0".equals(tag)) {
          return new BlockTutorialTile1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tutorial_tile_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTUTORIALTILE2: {
        if ("layout/block_tutorial_tile_2_0".equals(tag)) {
          return new BlockTutorialTile2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tutorial_tile_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKTUTORIALTILE3: {
        if ("layout/block_tutorial_tile_3_0".equals(tag)) {
          return new BlockTutorialTile3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_tutorial_tile_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_BLOCKVIDEO: {
        if ("layout/block_video_0".equals(tag)) {
          return new BlockVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_video is invalid. Received: " + tag);
      }
      // The last case of the first block; its number 50 is the highest value that (internalId - 1)
      // / 50 maps to 0.
      case  LAYOUT_COMICGUIDESNACKBAR: {
        if ("layout/comic_guide_snackbar_0".equals(tag)) {
          return new ComicGuideSnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comic_guide_snackbar is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above and each case returns or throws, so routing from
    // getDataBinder never reaches this line. The statement is still required, because the compiler
    // does not treat the switch as covering every int.
    return null;
  }

  /**
   * Builds bindings for internal numbers 51 to 100. Cases follow the same pattern as the first
   * switch method: exact tag match constructs the BindingImpl, anything else throws
   * IllegalArgumentException.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId arrives here only when (internalId - 1) / 50 is 1, i.e. in 51..100.
    switch(internalId) {
      // The first case in this method is 51, one past the boundary. For example, (51 - 1) / 50 =
      // 1, while 50 stays in block 0.
      case  LAYOUT_CONFIRMDIALOGREADINGCONSUMEITEM: {
        if ("layout/confirm_dialog_reading_consume_item_0".equals(tag)) {
          return new ConfirmDialogReadingConsumeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_dialog_reading_consume_item is invalid. Received: " + tag);
      }
      // A tag such as "layout/fragment_comic_brand_1" would not match and would throw, since only
      // the "_0" form is accepted.
      case  LAYOUT_FRAGMENTCOMICBRAND: {
        if ("layout/fragment_comic_brand_0".equals(tag)) {
          return new FragmentComicBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comic_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMICDETAIL: {
        if ("layout/fragment_comic_detail_0".equals(tag)) {
          return new FragmentComicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERIALCOMICSBYLABEL: {
        if ("layout/fragment_serial_comics_by_label_0".equals(tag)) {
          return new FragmentSerialComicsByLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_serial_comics_by_label is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTAMPRALLYDIALOG: {
        if ("layout/fragment_stamp_rally_dialog_0".equals(tag)) {
          return new FragmentStampRallyDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_stamp_rally_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOURVIEWER: {
        if ("layout/fragment_tour_viewer_0".equals(tag)) {
          return new FragmentTourViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tour_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIALVIEWER: {
        if ("layout/fragment_tutorial_viewer_0".equals(tag)) {
          return new FragmentTutorialViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTDETAILSECTIONVOLUMELIST: {
        if ("layout/list_detail_section_volume_list_0".equals(tag)) {
          return new ListDetailSectionVolumeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_detail_section_volume_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHOMEITEMHEADER: {
        if ("layout/list_home_item_header_0".equals(tag)) {
          return new ListHomeItemHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_item_header is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHOMEREADINGHISTORY: {
        if ("layout/list_home_reading_history_0".equals(tag)) {
          return new ListHomeReadingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_reading_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHOMESECTIONEMPTY: {
        if ("layout/list_home_section_empty_0".equals(tag)) {
          return new ListHomeSectionEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_section_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHOMESECTIONITEM: {
        if ("layout/list_home_section_item_0".equals(tag)) {
          return new ListHomeSectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_section_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHOMESECTIONSERIAL: {
        if ("layout/list_home_section_serial_0".equals(tag)) {
          return new ListHomeSectionSerialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_section_serial is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTHOMESECTIONTOPBANNER: {
        if ("layout/list_home_section_top_banner_0".equals(tag)) {
          return new ListHomeSectionTopBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_home_section_top_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSEARCHSECTIONICON: {
        if ("layout/list_search_section_icon_0".equals(tag)) {
          return new ListSearchSectionIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_section_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSEARCHSECTIONLABEL: {
        if ("layout/list_search_section_label_0".equals(tag)) {
          return new ListSearchSectionLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_search_section_label is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSNACKBAR: {
        if ("layout/my_snackbar_0".equals(tag)) {
          return new MySnackbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTVOLUMEDIALOG: {
        if ("layout/select_volume_dialog_0".equals(tag)) {
          return new SelectVolumeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_volume_dialog is invalid. Received: " + tag);
      }
      // Both V3 purchase rows share a spelling with their layout names. Renaming one side without
      // the other breaks the exact comparison and makes this case throw for every view.
      case  LAYOUT_V3ROWPURCASECOINCAMPAIGNITEM: {
        if ("layout/v3_row_purcase_coin_campaign_item_0".equals(tag)) {
          return new V3RowPurcaseCoinCampaignItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v3_row_purcase_coin_campaign_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V3ROWPURCASECOINITEM: {
        if ("layout/v3_row_purcase_coin_item_0".equals(tag)) {
          return new V3RowPurcaseCoinItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v3_row_purcase_coin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCATEGORYTAGITEM: {
        if ("layout/v5_block_category_tag_item_0".equals(tag)) {
          return new V5BlockCategoryTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_category_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILADDTOMYLIST: {
        if ("layout/v5_block_comic_detail_add_to_mylist_0".equals(tag)) {
          return new V5BlockComicDetailAddToMylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_add_to_mylist is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILAUTHORINFO: {
        if ("layout/v5_block_comic_detail_author_info_0".equals(tag)) {
          return new V5BlockComicDetailAuthorInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_author_info is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILCOMICINFO: {
        if ("layout/v5_block_comic_detail_comic_info_0".equals(tag)) {
          return new V5BlockComicDetailComicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_comic_info is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILHEADERBANNER: {
        if ("layout/v5_block_comic_detail_header_banner_0".equals(tag)) {
          return new V5BlockComicDetailHeaderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_header_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILINFOMATION: {
        if ("layout/v5_block_comic_detail_infomation_0".equals(tag)) {
          return new V5BlockComicDetailInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILSUBHEADERSERIAL: {
        if ("layout/v5_block_comic_detail_sub_header_serial_0".equals(tag)) {
          return new V5BlockComicDetailSubHeaderSerialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_sub_header_serial is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILUNPUBLISHEDVOLUMEROW: {
        if ("layout/v5_block_comic_detail_unpublished_volume_row_0".equals(tag)) {
          return new V5BlockComicDetailUnpublishedVolumeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_unpublished_volume_row is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILUSERSTATUS: {
        if ("layout/v5_block_comic_detail_user_status_0".equals(tag)) {
          return new V5BlockComicDetailUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICDETAILVOLUMEROW: {
        if ("layout/v5_block_comic_detail_volume_row_0".equals(tag)) {
          return new V5BlockComicDetailVolumeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_detail_volume_row is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICUSERREVIEW: {
        if ("layout/v5_block_comic_user_review_0".equals(tag)) {
          return new V5BlockComicUserReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_user_review is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKCOMICUSERREVIEWEMPTY: {
        if ("layout/v5_block_comic_user_review_empty_0".equals(tag)) {
          return new V5BlockComicUserReviewEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_comic_user_review_empty is invalid. Received: " + tag);
      }
      // Sits next to the normal_label case below, but the two accept different tags and build
      // different classes. A view from one layout cannot satisfy the other.
      case  LAYOUT_V5BLOCKNOMALLABELSCROLLBANNER: {
        if ("layout/v5_block_nomal_label_scroll_banner_0".equals(tag)) {
          return new V5BlockNomalLabelScrollBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_nomal_label_scroll_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKNORMALLABELCOMICROW: {
        if ("layout/v5_block_normal_label_comic_row_0".equals(tag)) {
          return new V5BlockNormalLabelComicRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_normal_label_comic_row is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSEARCHCATEGORYTAGITEM: {
        if ("layout/v5_block_search_category_tag_item_0".equals(tag)) {
          return new V5BlockSearchCategoryTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_search_category_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSEARCHHELPERTABITEM: {
        if ("layout/v5_block_search_helper_tab_item_0".equals(tag)) {
          return new V5BlockSearchHelperTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_search_helper_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSEARCHLABEL: {
        if ("layout/v5_block_search_label_0".equals(tag)) {
          return new V5BlockSearchLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_search_label is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSEARCHSCREENCATEGORYTAGITEM: {
        if ("layout/v5_block_search_screen_category_tag_item_0".equals(tag)) {
          return new V5BlockSearchScreenCategoryTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_search_screen_category_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSERIALCOMICTABLEROW: {
        if ("layout/v5_block_serial_comic_table_row_0".equals(tag)) {
          return new V5BlockSerialComicTableRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_serial_comic_table_row is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSERIALFEATUREDCOMIC: {
        if ("layout/v5_block_serial_featured_comic_0".equals(tag)) {
          return new V5BlockSerialFeaturedComicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_serial_featured_comic is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSERIALPUBLISHSCHEDULELISTROW: {
        if ("layout/v5_block_serial_publish_schedule_list_row_0".equals(tag)) {
          return new V5BlockSerialPublishScheduleListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_serial_publish_schedule_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSERIALRANKINGCOLUMN: {
        if ("layout/v5_block_serial_ranking_column_0".equals(tag)) {
          return new V5BlockSerialRankingColumnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_serial_ranking_column is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSERIALSECTIONRANKINGROW: {
        if ("layout/v5_block_serial_section_ranking_row_0".equals(tag)) {
          return new V5BlockSerialSectionRankingRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_serial_section_ranking_row is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKSERIALSECTIONUSERCOMMENT: {
        if ("layout/v5_block_serial_section_user_comment_0".equals(tag)) {
          return new V5BlockSerialSectionUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_serial_section_user_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKTOPSERIALSCROLLBANNER: {
        if ("layout/v5_block_top_serial_scroll_banner_0".equals(tag)) {
          return new V5BlockTopSerialScrollBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_top_serial_scroll_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_V5BLOCKVIEWERLASTAUTHORCOMMENT: {
        if ("layout/v5_block_viewer_last_author_comment_0".equals(tag)) {
          return new V5BlockViewerLastAuthorCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_viewer_last_author_comment is invalid. Received: " + tag);
      }
      // 98, the good-button layout, still falls in this method, since (98 - 1) / 50 = 1.
      case  LAYOUT_V5BLOCKVIEWERLASTPAGEGOODBUTTON: {
        if ("layout/v5_block_viewer_last_page_good_button_0".equals(tag)) {
          return new V5BlockViewerLastPageGoodButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_viewer_last_page_good_button is invalid. Received: " + tag);
      }
      // 99 and 100 are the last two cases here. Their header sibling, numbered 101, is in
      // internalGetViewDataBinding2.
      case  LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENT: {
        if ("layout/v5_block_viewer_last_user_comment_0".equals(tag)) {
          return new V5BlockViewerLastUserCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_viewer_last_user_comment is invalid. Received: " + tag);
      }
      // Number 100, the upper edge of this method's range: (100 - 1) / 50 = 1.
      case  LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENTEMPTY: {
        if ("layout/v5_block_viewer_last_user_comment_empty_0".equals(tag)) {
          return new V5BlockViewerLastUserCommentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_viewer_last_user_comment_empty is invalid. Received: " + tag);
      }
    }
    // All of 51..100 have cases above that return or throw, so routing from getDataBinder does not
    // land here. The return exists because the switch is not exhaustive over int.
    return null;
  }

  /**
   * Builds bindings for internal numbers 101 to 108, the partly filled third block. The cases, the
   * exact-tag test and the throw on mismatch are the same as in the other two methods.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Reached only when (internalId - 1) / 50 is 2. With 108 as the highest number, only 101..108
    // are possible.
    switch(internalId) {
      // 101 opens this block. Its tag differs from the plain v5_block_viewer_last_user_comment
      // case by the "_header" part, so each tag selects exactly one class.
      case  LAYOUT_V5BLOCKVIEWERLASTUSERCOMMENTHEADER: {
        if ("layout/v5_block_viewer_last_user_comment_header_0".equals(tag)) {
          return new V5BlockViewerLastUserCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_viewer_last_user_comment_header is invalid. Received: " + tag);
      }
      // The layout name here is "lastpage" with no underscore, while the constant name reads
      // LASTPAGE. The tag must use the layout name's form.
      case  LAYOUT_V5BLOCKVIEWERLASTPAGENAVIGATION: {
        if ("layout/v5_block_viewer_lastpage_navigation_0".equals(tag)) {
          return new V5BlockViewerLastpageNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_block_viewer_lastpage_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_V5COMICDETAILHEADER: {
        if ("layout/v5_comic_detail_header_0".equals(tag)) {
          return new V5ComicDetailHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_comic_detail_header is invalid. Received: " + tag);
      }
      case  LAYOUT_V5LISTSERIALSECTIONFEATURED: {
        if ("layout/v5_list_serial_section_featured_0".equals(tag)) {
          return new V5ListSerialSectionFeaturedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_list_serial_section_featured is invalid. Received: " + tag);
      }
      case  LAYOUT_V5LISTSERIALSECTIONHEADER: {
        if ("layout/v5_list_serial_section_header_0".equals(tag)) {
          return new V5ListSerialSectionHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_list_serial_section_header is invalid. Received: " + tag);
      }
      case  LAYOUT_V5LISTSERIALSECTIONLIST: {
        if ("layout/v5_list_serial_section_list_0".equals(tag)) {
          return new V5ListSerialSectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_list_serial_section_list is invalid. Received: " + tag);
      }
      case  LAYOUT_V5LISTSERIALSECTIONRANKING: {
        if ("layout/v5_list_serial_section_ranking_0".equals(tag)) {
          return new V5ListSerialSectionRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for v5_list_serial_section_ranking is invalid. Received: " + tag);
      }
      // 108 is the last case and the highest internal number in the class.
      case  LAYOUT_VIEWTOURVIEWERLASTPAGE: {
        if ("layout/view_tour_viewer_last_page_0".equals(tag)) {
          return new ViewTourViewerLastPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tour_viewer_last_page is invalid. Received: " + tag);
      }
    }
    // Numbers 101..108 all have cases above, so this line is not reached through getDataBinder. It
    // only satisfies Java's definite-return rule.
    return null;
  }

  /**
   * Builds the binding for one root view inflated from layoutId. If layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, it returns null, which tells the data-binding runtime this mapper
   * does not handle the layout. For a known layout, a null tag raises RuntimeException, and a
   * wrong tag raises IllegalArgumentException from the switch method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0, the default of SparseIntArray.get. It skips the whole block
    // below and reaches return null.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every value stored in the lookup is between 1 and 108, so this test separates registered
    // layouts from all others.
    if(internalId > 0) {
      // Only the root view's tag is read. Child views are left to the constructed BindingImpl.
      Object tag = view.getTag();
      if(tag == null) {
        // Checked before dispatch so that the switch methods never see a null tag. Null would
        // otherwise also fail equals, but it would be reported through the "tag is invalid"
        // message rather than this one.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per lookup method
      switch((internalId - 1) / 50) {
        // internalId 1..50: for example, block_video at 49 gives (49 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // internalId 51..100: for example, 51 gives (51 - 1) / 50 = 1, and 100 gives 99 / 50 = 1
        // under integer division.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
        // internalId 101..108: for example, 101 gives 100 / 50 = 2, and 108 gives 107 / 50 = 2. No
        // case 3 exists, because no internal number exceeds 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, internalId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and would also be reached if a future internal number
    // produced a group with no case above.
    return null;
  }

  /**
   * Array overload for layouts whose inflation yields several root views. It returns null for a
   * null or empty array. For a registered layout it checks only that views[0] carries a tag,
   * throwing if not. No switch follows, so for any input this overload either throws or returns
   * null and never constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length test comes before views[0] is read, so an empty array returns null instead of
    // raising ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: an unregistered layout id gives 0 and skips
    // the tag check.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first element is inspected. Tags on the remaining views are not checked, and a
      // null element after index 0 is not detected here.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the R.layout id for a root-view tag string such as "layout/block_video_0", or 0 when
   * the tag is null or not registered. 0 serves as the "unknown" answer, in the same way
   * INTERNAL_LAYOUT_ID_LOOKUP uses it.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this check a null tag would be looked up and simply
    // miss. The early return makes the null case explicit and skips touching InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The value is held as an Integer so that a miss can be seen as null. Unboxing it straight
    // into an int would throw NullPointerException for an unregistered tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/block_video_0" returns R.layout.block_video, while "layout/block_video_1"
    // is not a key and returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a numeric binding id, or null when the id has none. The
   * first call triggers initialization of InnerBrLookup, so the table is built on demand.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key and the value is returned as is. For example,
    // 6 gives "comic", 81 gives "volume", and 82 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The data-binding runtime also consults the
   * returned mappers, so bindings provided by the androidx base adapters library are found
   * alongside the ones above.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is created on every call. The list is also new each time, so callers may
    // modify it without affecting this mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table in its own nested class. The JVM initializes a class only on first
   * use, so the 82 entries are built the first time convertBrIdToString reads sKeys, not when
   * DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 82 equals the number of puts below, covering ids 0 through 81 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 is mapped to "_all", the only name here that does not look like a property name.
      // Callers asking for 0 get that string, not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "account");
      sKeys.put(2, "backgroundColor");
      sKeys.put(3, "bonusPoint");
      sKeys.put(4, "bookmark");
      sKeys.put(5, "checked");
      sKeys.put(6, "comic");
      sKeys.put(7, "comicMeta");
      sKeys.put(8, "coming");
      sKeys.put(9, "comingSoon");
      sKeys.put(10, "completedDate");
      sKeys.put(11, "connected");
      sKeys.put(12, "count");
      sKeys.put(13, "current");
      sKeys.put(14, "currentText");
      sKeys.put(15, "currentVolumeStatus");
      sKeys.put(16, "data");
      // "data1", "data2" and "data3" are three distinct variables with consecutive ids 17, 18 and
      // 19 that follow "data" at 16. The names are stored exactly as written, with no
      // normalization.
      sKeys.put(17, "data1");
      sKeys.put(18, "data2");
      sKeys.put(19, "data3");
      sKeys.put(20, "dialog");
      sKeys.put(21, "downloaded");
      sKeys.put(22, "favorite");
      sKeys.put(23, "finishReading");
      sKeys.put(24, "formattedRetweetCampaignProgress");
      sKeys.put(25, "goodCount");
      sKeys.put(26, "hasNext");
      sKeys.put(27, "headerPresenter");
      sKeys.put(28, "image");
      sKeys.put(29, "index");
      sKeys.put(30, "informed");
      sKeys.put(31, "interaction");
      sKeys.put(32, "isRanking");
      sKeys.put(33, "isReadyOfferWall");
      sKeys.put(34, "lastRead");
      sKeys.put(35, "lastReading");
      sKeys.put(36, "left");
      sKeys.put(37, "max");
      sKeys.put(38, "myList");
      sKeys.put(39, "needRewardToRead");
      sKeys.put(40, "next");
      // Ids follow alphabetical order of the names, so "next" at 40 precedes "nextVolume" at 41
      // and "nextVolumeType" at 42.
      sKeys.put(41, "nextVolume");
      sKeys.put(42, "nextVolumeType");
      sKeys.put(43, "participateRetweetCampaign");
      sKeys.put(44, "point");
      sKeys.put(45, "premiumTicket");
      sKeys.put(46, "presenter");
      sKeys.put(47, "progress");
      sKeys.put(48, "publishDateVisible");
      sKeys.put(49, "read");
      sKeys.put(50, "readCompleted");
      sKeys.put(51, "readConditionVisible");
      sKeys.put(52, "registered");
      sKeys.put(53, "remainTicket");
      sKeys.put(54, "rental");
      sKeys.put(55, "required");
      sKeys.put(56, "reserved");
      sKeys.put(57, "reward");
      sKeys.put(58, "right");
      sKeys.put(59, "rowMasked");
      sKeys.put(60, "sectionData");
      sKeys.put(61, "sharable");
      sKeys.put(62, "shareBonus");
      sKeys.put(63, "shareToRead");
      // Under this ordering "shareToRead" (63) comes before "shared" (64), because uppercase "T"
      // sorts before lowercase "d". The ids reflect that order, not dictionary order.
      sKeys.put(64, "shared");
      sKeys.put(65, "stamp");
      sKeys.put(66, "style");
      sKeys.put(67, "subTitle");
      sKeys.put(68, "textColor");
      sKeys.put(69, "ticket");
      sKeys.put(70, "tintColorTxt");
      sKeys.put(71, "title");
      sKeys.put(72, "titleData");
      sKeys.put(73, "topBadge");
      sKeys.put(74, "totalPoint");
      sKeys.put(75, "totalPointText");
      sKeys.put(76, "type");
      sKeys.put(77, "user");
      sKeys.put(78, "videoTicket");
      sKeys.put(79, "visibleCoin");
      sKeys.put(80, "visibleUsingTicket");
      // The last entry, id 81. A new name inserted alphabetically would shift the ids after it,
      // and the table would need to be regenerated to match.
      sKeys.put(81, "volume");
    }
  }

  /**
   * Holds the tag-to-resource-id map used only by getLayoutId. Like InnerBrLookup, it is a nested
   * class, so the map is filled on the first getLayoutId call that reaches it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 108 is an initial-capacity hint for the 108 tags below. HashMap grows on its own if its load
     * threshold is passed, so the number affects only allocation, not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(108);

    static {
      // Round trip example: this key gives R.layout.block_bottom_user_point_info, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 1, which routes to the first switch, whose case accepts
      // exactly this same string. The key here and the literal in the switch case must stay
      // identical.
      sKeys.put("layout/block_bottom_user_point_info_0", jp.lorvavo.evredex.mangapf.R.layout.block_bottom_user_point_info);
      sKeys.put("layout/block_category_tag_item_0", jp.lorvavo.evredex.mangapf.R.layout.block_category_tag_item);
      sKeys.put("layout/block_comic_comment_list_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list);
      sKeys.put("layout/block_comic_comment_list_empty_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_comment_list_empty);
      sKeys.put("layout/block_comic_detail_info_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info);
      sKeys.put("layout/block_comic_detail_info_free_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_detail_info_free);
      sKeys.put("layout/block_comic_rectangle_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_rectangle);
      sKeys.put("layout/block_comic_title_pic_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_title_pic);
      sKeys.put("layout/block_comic_volume_list_0", jp.lorvavo.evredex.mangapf.R.layout.block_comic_volume_list);
      sKeys.put("layout/block_confirm_reading_dialog_add_favorite_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_add_favorite);
      sKeys.put("layout/block_confirm_reading_dialog_buy_coin_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_buy_coin);
      sKeys.put("layout/block_confirm_reading_dialog_cancel_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_cancel);
      sKeys.put("layout/block_confirm_reading_dialog_comic_info_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_comic_info);
      sKeys.put("layout/block_confirm_reading_dialog_get_coin_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_coin);
      sKeys.put("layout/block_confirm_reading_dialog_get_premium_ticket_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_get_premium_ticket);
      // The key keeps the layout's spelling "distoribution". getLayoutId with a differently
      // spelled tag returns 0.
      sKeys.put("layout/block_confirm_reading_dialog_next_distoribution_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_next_distoribution);
      sKeys.put("layout/block_confirm_reading_dialog_read_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_read);
      sKeys.put("layout/block_confirm_reading_dialog_reward_to_read_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_reward_to_read);
      sKeys.put("layout/block_confirm_reading_dialog_see_ad_video_to_read_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_see_ad_video_to_read);
      sKeys.put("layout/block_confirm_reading_dialog_share_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_share);
      sKeys.put("layout/block_confirm_reading_dialog_use_coin_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_use_coin);
      sKeys.put("layout/block_confirm_reading_dialog_use_item_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_use_item);
      sKeys.put("layout/block_confirm_reading_dialog_use_premium_ticket_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_use_premium_ticket);
      sKeys.put("layout/block_confirm_reading_dialog_user_info_0", jp.lorvavo.evredex.mangapf.R.layout.block_confirm_reading_dialog_user_info);
      sKeys.put("layout/block_daily_comic_section_0", jp.lorvavo.evredex.mangapf.R.layout.block_daily_comic_section);
      sKeys.put("layout/block_drawer_account_info_0", jp.lorvavo.evredex.mangapf.R.layout.block_drawer_account_info);
      sKeys.put("layout/block_icon_rectangle_0", jp.lorvavo.evredex.mangapf.R.layout.block_icon_rectangle);
      sKeys.put("layout/block_incentive_thin_banner_0", jp.lorvavo.evredex.mangapf.R.layout.block_incentive_thin_banner);
      sKeys.put("layout/block_mini_banner_0", jp.lorvavo.evredex.mangapf.R.layout.block_mini_banner);
      sKeys.put("layout/block_mypage_favorite_list_item_0", jp.lorvavo.evredex.mangapf.R.layout.block_mypage_favorite_list_item);
      sKeys.put("layout/block_mypage_header_0", jp.lorvavo.evredex.mangapf.R.layout.block_mypage_header);
      sKeys.put("layout/block_mypage_history_list_item_0", jp.lorvavo.evredex.mangapf.R.layout.block_mypage_history_list_item);
      sKeys.put("layout/block_mypage_rental_list_item_0", jp.lorvavo.evredex.mangapf.R.layout.block_mypage_rental_list_item);
      sKeys.put("layout/block_ranking_top_0", jp.lorvavo.evredex.mangapf.R.layout.block_ranking_top);
      sKeys.put("layout/block_reading_history_item_0", jp.lorvavo.evredex.mangapf.R.layout.block_reading_history_item);
      sKeys.put("layout/block_retweet_campaign_0", jp.lorvavo.evredex.mangapf.R.layout.block_retweet_campaign);
      sKeys.put("layout/block_retweet_campaign_list_0", jp.lorvavo.evredex.mangapf.R.layout.block_retweet_campaign_list);
      sKeys.put("layout/block_stamp_rally_stamp_frame_0", jp.lorvavo.evredex.mangapf.R.layout.block_stamp_rally_stamp_frame);
      sKeys.put("layout/block_tab_list_comic_0", jp.lorvavo.evredex.mangapf.R.layout.block_tab_list_comic);
      sKeys.put("layout/block_tag_list_0", jp.lorvavo.evredex.mangapf.R.layout.block_tag_list);
      sKeys.put("layout/block_top_banner_0", jp.lorvavo.evredex.mangapf.R.layout.block_top_banner);
      sKeys.put("layout/block_top_serial_comic_0", jp.lorvavo.evredex.mangapf.R.layout.block_top_serial_comic);
      sKeys.put("layout/block_tour_banner_0", jp.lorvavo.evredex.mangapf.R.layout.block_tour_banner);
      sKeys.put("layout/block_tour_comic_row_0", jp.lorvavo.evredex.mangapf.R.layout.block_tour_comic_row);
      sKeys.put("layout/block_tutorial_ranking_0", jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_ranking);
      sKeys.put("layout/block_tutorial_tile_1_0", jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_tile_1);
      sKeys.put("layout/block_tutorial_tile_2_0", jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_tile_2);
      sKeys.put("layout/block_tutorial_tile_3_0", jp.lorvavo.evredex.mangapf.R.layout.block_tutorial_tile_3);
      sKeys.put("layout/block_video_0", jp.lorvavo.evredex.mangapf.R.layout.block_video);
      // The last tag of the first block (internal number 50). Entries in this map carry no block
      // information; the block is decided only later, from the internal number.
      sKeys.put("layout/comic_guide_snackbar_0", jp.lorvavo.evredex.mangapf.R.layout.comic_guide_snackbar);
      // The first tag of the second block (internal number 51). Its resource id maps to 51 in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/confirm_dialog_reading_consume_item_0", jp.lorvavo.evredex.mangapf.R.layout.confirm_dialog_reading_consume_item);
      sKeys.put("layout/fragment_comic_brand_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_comic_brand);
      sKeys.put("layout/fragment_comic_detail_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_comic_detail);
      sKeys.put("layout/fragment_search_result_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_serial_comics_by_label_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_serial_comics_by_label);
      sKeys.put("layout/fragment_stamp_rally_dialog_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_stamp_rally_dialog);
      sKeys.put("layout/fragment_tour_viewer_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_tour_viewer);
      sKeys.put("layout/fragment_tutorial_viewer_0", jp.lorvavo.evredex.mangapf.R.layout.fragment_tutorial_viewer);
      sKeys.put("layout/list_detail_section_volume_list_0", jp.lorvavo.evredex.mangapf.R.layout.list_detail_section_volume_list);
      sKeys.put("layout/list_home_item_header_0", jp.lorvavo.evredex.mangapf.R.layout.list_home_item_header);
      sKeys.put("layout/list_home_reading_history_0", jp.lorvavo.evredex.mangapf.R.layout.list_home_reading_history);
      sKeys.put("layout/list_home_section_empty_0", jp.lorvavo.evredex.mangapf.R.layout.list_home_section_empty);
      sKeys.put("layout/list_home_section_item_0", jp.lorvavo.evredex.mangapf.R.layout.list_home_section_item);
      sKeys.put("layout/list_home_section_serial_0", jp.lorvavo.evredex.mangapf.R.layout.list_home_section_serial);
      sKeys.put("layout/list_home_section_top_banner_0", jp.lorvavo.evredex.mangapf.R.layout.list_home_section_top_banner);
      sKeys.put("layout/list_search_section_icon_0", jp.lorvavo.evredex.mangapf.R.layout.list_search_section_icon);
      sKeys.put("layout/list_search_section_label_0", jp.lorvavo.evredex.mangapf.R.layout.list_search_section_label);
      sKeys.put("layout/my_snackbar_0", jp.lorvavo.evredex.mangapf.R.layout.my_snackbar);
      sKeys.put("layout/select_volume_dialog_0", jp.lorvavo.evredex.mangapf.R.layout.select_volume_dialog);
      sKeys.put("layout/v3_row_purcase_coin_campaign_item_0", jp.lorvavo.evredex.mangapf.R.layout.v3_row_purcase_coin_campaign_item);
      sKeys.put("layout/v3_row_purcase_coin_item_0", jp.lorvavo.evredex.mangapf.R.layout.v3_row_purcase_coin_item);
      sKeys.put("layout/v5_block_category_tag_item_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_category_tag_item);
      sKeys.put("layout/v5_block_comic_detail_add_to_mylist_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_add_to_mylist);
      sKeys.put("layout/v5_block_comic_detail_author_info_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_author_info);
      sKeys.put("layout/v5_block_comic_detail_comic_info_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_comic_info);
      sKeys.put("layout/v5_block_comic_detail_header_banner_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_header_banner);
      sKeys.put("layout/v5_block_comic_detail_infomation_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_infomation);
      sKeys.put("layout/v5_block_comic_detail_sub_header_serial_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_sub_header_serial);
      sKeys.put("layout/v5_block_comic_detail_unpublished_volume_row_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_unpublished_volume_row);
      sKeys.put("layout/v5_block_comic_detail_user_status_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_user_status);
      sKeys.put("layout/v5_block_comic_detail_volume_row_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_detail_volume_row);
      sKeys.put("layout/v5_block_comic_user_review_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_user_review);
      sKeys.put("layout/v5_block_comic_user_review_empty_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_comic_user_review_empty);
      // "nomal" and "normal" on the next line are two separate keys. A tag using the wrong one of
      // the two resolves to the other layout's id, not to 0.
      sKeys.put("layout/v5_block_nomal_label_scroll_banner_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_nomal_label_scroll_banner);
      sKeys.put("layout/v5_block_normal_label_comic_row_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_normal_label_comic_row);
      sKeys.put("layout/v5_block_search_category_tag_item_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_category_tag_item);
      sKeys.put("layout/v5_block_search_helper_tab_item_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_helper_tab_item);
      sKeys.put("layout/v5_block_search_label_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_label);
      sKeys.put("layout/v5_block_search_screen_category_tag_item_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_search_screen_category_tag_item);
      sKeys.put("layout/v5_block_serial_comic_table_row_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_comic_table_row);
      sKeys.put("layout/v5_block_serial_featured_comic_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_featured_comic);
      sKeys.put("layout/v5_block_serial_publish_schedule_list_row_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_publish_schedule_list_row);
      sKeys.put("layout/v5_block_serial_ranking_column_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_ranking_column);
      sKeys.put("layout/v5_block_serial_section_ranking_row_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_section_ranking_row);
      sKeys.put("layout/v5_block_serial_section_user_comment_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_serial_section_user_comment);
      sKeys.put("layout/v5_block_top_serial_scroll_banner_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_top_serial_scroll_banner);
      sKeys.put("layout/v5_block_viewer_last_author_comment_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_author_comment);
      sKeys.put("layout/v5_block_viewer_last_page_good_button_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_page_good_button);
      sKeys.put("layout/v5_block_viewer_last_user_comment_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_user_comment);
      sKeys.put("layout/v5_block_viewer_last_user_comment_empty_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_user_comment_empty);
      // The header tag's resource id leads to internal number 101, so getDataBinder sends it to
      // the third switch method. Neighbouring user_comment tags resolve to numbers in the second
      // block.
      sKeys.put("layout/v5_block_viewer_last_user_comment_header_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_last_user_comment_header);
      // This tag uses "lastpage" without an underscore, unlike the "last_page" in the good-button
      // tag four lines up. Each maps only to its own layout.
      sKeys.put("layout/v5_block_viewer_lastpage_navigation_0", jp.lorvavo.evredex.mangapf.R.layout.v5_block_viewer_lastpage_navigation);
      sKeys.put("layout/v5_comic_detail_header_0", jp.lorvavo.evredex.mangapf.R.layout.v5_comic_detail_header);
      sKeys.put("layout/v5_list_serial_section_featured_0", jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_featured);
      sKeys.put("layout/v5_list_serial_section_header_0", jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_header);
      sKeys.put("layout/v5_list_serial_section_list_0", jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_list);
      sKeys.put("layout/v5_list_serial_section_ranking_0", jp.lorvavo.evredex.mangapf.R.layout.v5_list_serial_section_ranking);
      // The final entry. A layout added to the class needs a matching line here, or getLayoutId
      // returns 0 for its tag while getDataBinder still builds it.
      sKeys.put("layout/view_tour_viewer_last_page_0", jp.lorvavo.evredex.mangapf.R.layout.view_tour_viewer_last_page);
    }
  }
}
