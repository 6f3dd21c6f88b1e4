/*
 * Numeric ids for the bindable variables and observable properties used by the binding classes in
 * this package. The shown bindings use them to pick which setter a variable goes to in
 * setVariable. They also tell which property of an observed object changed in onFieldChange, and
 * are the id passed to notifyPropertyChanged. The values run from 0 to 81 in alphabetical order of
 * the names. Because they are static final ints, Java inlines them into every class that reads
 * them, so a changed value only takes effect once those classes are recompiled.
 */
package jp.lorvavo.evredex.mangapf;

public class BR {
  /**
   * Id 0 is the catch-all: onFieldChange treats a change reported with this id as "the whole
   * object changed" and marks every view that reads from that object.
   */
  public static final int _all = 0;

  public static final int account = 1;

  public static final int backgroundColor = 2;

  public static final int bonusPoint = 3;

  public static final int bookmark = 4;

  public static final int checked = 5;

  public static final int comic = 6;

  public static final int comicMeta = 7;

  public static final int coming = 8;

  public static final int comingSoon = 9;

  public static final int completedDate = 10;

  public static final int connected = 11;

  /**
   * Reported by a Ticket when only its count changes; BlockBottomUserPointInfoBindingImpl then
   * refreshes only the ticket count text.
   */
  public static final int count = 12;

  public static final int current = 13;

  public static final int currentText = 14;

  public static final int currentVolumeStatus = 15;

  /**
   * Selects setData in setVariable and is the id passed to notifyPropertyChanged when the data
   * object is replaced.
   */
  public static final int data = 16;

  public static final int data1 = 17;

  public static final int data2 = 18;

  public static final int data3 = 19;

  public static final int dialog = 20;

  public static final int downloaded = 21;

  public static final int favorite = 22;

  public static final int finishReading = 23;

  public static final int formattedRetweetCampaignProgress = 24;

  public static final int goodCount = 25;

  public static final int hasNext = 26;

  public static final int headerPresenter = 27;

  public static final int image = 28;

  public static final int index = 29;

  public static final int informed = 30;

  public static final int interaction = 31;

  public static final int isRanking = 32;

  public static final int isReadyOfferWall = 33;

  public static final int lastRead = 34;

  public static final int lastReading = 35;

  public static final int left = 36;

  public static final int max = 37;

  public static final int myList = 38;

  public static final int needRewardToRead = 39;

  public static final int next = 40;

  public static final int nextVolume = 41;

  public static final int nextVolumeType = 42;

  public static final int participateRetweetCampaign = 43;

  public static final int point = 44;

  public static final int premiumTicket = 45;

  /**
   * Selects setPresenter in setVariable; BlockCategoryTagItemBindingImpl also passes it to
   * notifyPropertyChanged.
   */
  public static final int presenter = 46;

  public static final int progress = 47;

  public static final int publishDateVisible = 48;

  public static final int read = 49;

  public static final int readCompleted = 50;

  public static final int readConditionVisible = 51;

  public static final int registered = 52;

  public static final int remainTicket = 53;

  public static final int rental = 54;

  public static final int required = 55;

  public static final int reserved = 56;

  public static final int reward = 57;

  public static final int right = 58;

  public static final int rowMasked = 59;

  public static final int sectionData = 60;

  public static final int sharable = 61;

  public static final int shareBonus = 62;

  public static final int shareToRead = 63;

  public static final int shared = 64;

  public static final int stamp = 65;

  public static final int style = 66;

  public static final int subTitle = 67;

  public static final int textColor = 68;

  /**
   * Reported by a UserPointInfoResponse when its ticket changes, which makes the ticket-dependent
   * texts recompute.
   */
  public static final int ticket = 69;

  public static final int tintColorTxt = 70;

  public static final int title = 71;

  public static final int titleData = 72;

  public static final int topBadge = 73;

  public static final int totalPoint = 74;

  /**
   * Reported by a UserPointInfoResponse when only its total point text changes, so just that one
   * TextView is rewritten.
   */
  public static final int totalPointText = 75;

  public static final int type = 76;

  public static final int user = 77;

  public static final int videoTicket = 78;

  public static final int visibleCoin = 79;

  public static final int visibleUsingTicket = 80;

  public static final int volume = 81;
}
