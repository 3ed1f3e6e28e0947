package com.zaldenia;

public final class R {
	public static final class attr {
		public static final int pstsDividerColor = 0x7f010002;
		public static final int pstsDividerPadding = 0x7f010005;
		public static final int pstsIndicatorColor = 0x7f010000;
		public static final int pstsIndicatorHeight = 0x7f010003;
		public static final int pstsScrollOffset = 0x7f010007;
		public static final int pstsShouldExpand = 0x7f010009;
		public static final int pstsTabBackground = 0x7f010008;
		public static final int pstsTabPaddingLeftRight = 0x7f010006;
		public static final int pstsTextAllCaps = 0x7f01000a;
		public static final int pstsUnderlineColor = 0x7f010001;
		public static final int pstsUnderlineHeight = 0x7f010004;
	}

	public static final class color {
		public static final int zaldenia_bg_color = 0x7f050006;
		public static final int zaldenia_button_normal = 0x7f050004;
		public static final int zaldenia_button_pressed = 0x7f050003;
		public static final int zaldenia_item_activated = 0x7f050002;
		public static final int zaldenia_item_background = 0x7f050000;
		public static final int zaldenia_item_pressed = 0x7f050001;
		public static final int zaldenia_tab_bg = 0x7f050005;
	}

	public static final class dimen {
		public static final int zaldenia_background_default_radius = 0x7f060000;
		public static final int zaldenia_button_height = 0x7f060005;
		public static final int zaldenia_item_descriptionsize = 0x7f060004;
		public static final int zaldenia_item_height = 0x7f060001;
		public static final int zaldenia_item_image_height = 0x7f060002;
		public static final int zaldenia_item_titlesize = 0x7f060003;
		public static final int zaldenia_list_dividerheight = 0x7f060006;
		public static final int tab_host_default_height = 0x7f060007;
	}

	public static final class drawable {
		public static final int zaldenia_activated_background = 0x7f020008;
		public static final int zaldenia_background = 0x7f020009;
		public static final int zaldenia_background_tab = 0x7f02000a;
		public static final int zaldenia_button_selector = 0x7f02000b;
		public static final int zaldenia_logo = 0x7f02000c;
		public static final int zaldenia_pressed_background = 0x7f02000d;
		public static final int zaldenia_selector = 0x7f02000e;
		public static final int ic_launcher = 0x7f020024;
	}

	public static final class id {
		public static final int appDescription = 0x7f090008;
		public static final int appImage = 0x7f090006;
		public static final int appInstall = 0x7f090009;
		public static final int appName = 0x7f090007;
		public static final int appPrice = 0x7f09000a;
		public static final int pager = 0x7f09000c;
		public static final int tabs = 0x7f09000b;
	}

	public static final class layout {
		public static final int zaldenia_listitem = 0x7f030003;
		public static final int zaldenia_main = 0x7f030004;
	}

	public static final class string {
		public static final int zaldenia_button_install = 0x7f070001;
		public static final int zaldenia_loading = 0x7f070003;
		public static final int zaldenia_name = 0x7f070000;
		public static final int zaldenia_net_error = 0x7f070002;
	}

	public static final class style {
		public static final int ZaldeNiaBaseTheme = 0x7f080000;
		public static final int ZaldeNiaDialog = 0x7f080001;
	}

	public static final class styleable {
		/**
		 * Attributes that can be used with a ZaldeNiaPagerSlidingTabStrip.
		 * <p>
		 * Includes the following attributes:
		 * <p>
		 * <table>
		 * <colgroup align="left" />
		 * <colgroup align="left" />
		 * <tr>
		 * <th>Attribute</th>
		 * <th>Description</th>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsDividerColor com.zaldenia:pstsDividerColor}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsDividerPadding com.zaldenia:pstsDividerPadding}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsIndicatorColor com.zaldenia:pstsIndicatorColor}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsIndicatorHeight com.zaldenia:pstsIndicatorHeight}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsScrollOffset com.zaldenia:pstsScrollOffset}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsShouldExpand com.zaldenia:pstsShouldExpand}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsTabBackground com.zaldenia:pstsTabBackground}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsTabPaddingLeftRight com.zaldenia:pstsTabPaddingLeftRight}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsTextAllCaps com.zaldenia:pstsTextAllCaps}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsUnderlineColor com.zaldenia:pstsUnderlineColor}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * <tr>
		 * <td><code>{@link #ZaldeNiaPagerSlidingTabStrip_pstsUnderlineHeight com.zaldenia:pstsUnderlineHeight}</code>
		 * </td>
		 * <td></td>
		 * </tr>
		 * </table>
		 * 
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsDividerColor
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsDividerPadding
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsIndicatorColor
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsIndicatorHeight
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsScrollOffset
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsShouldExpand
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsTabBackground
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsTabPaddingLeftRight
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsTextAllCaps
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsUnderlineColor
		 * @see #ZaldeNiaPagerSlidingTabStrip_pstsUnderlineHeight
		 */
		public static final int[] ZaldeNiaPagerSlidingTabStrip = { 0x7f010000,
				0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005,
				0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a };
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsDividerColor} attribute's value can be
		 * found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsDividerColor
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsDividerColor = 2;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsDividerPadding} attribute's value can
		 * be found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsDividerPadding
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsDividerPadding = 5;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsIndicatorColor} attribute's value can
		 * be found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsIndicatorColor
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsIndicatorColor = 0;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsIndicatorHeight} attribute's value can
		 * be found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsIndicatorHeight
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsIndicatorHeight = 3;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsScrollOffset} attribute's value can be
		 * found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsScrollOffset
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsScrollOffset = 7;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsShouldExpand} attribute's value can be
		 * found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsShouldExpand
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsShouldExpand = 9;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsTabBackground} attribute's value can be
		 * found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsTabBackground
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsTabBackground = 8;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsTabPaddingLeftRight} attribute's value
		 * can be found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsTabPaddingLeftRight
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsTextAllCaps} attribute's value can be
		 * found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsTextAllCaps
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsTextAllCaps = 10;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsUnderlineColor} attribute's value can
		 * be found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsUnderlineColor
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsUnderlineColor = 1;
		/**
		 * <p>
		 * This symbol is the offset where the
		 * {@link com.zaldenia.R.attr#pstsUnderlineHeight} attribute's value can
		 * be found in the {@link #ZaldeNiaPagerSlidingTabStrip} array.
		 * 
		 * @attr name com.zaldenia:pstsUnderlineHeight
		 */
		public static final int ZaldeNiaPagerSlidingTabStrip_pstsUnderlineHeight = 4;
	}
}
