/*
 * Groups integer resource constants into nested holders that cannot be instantiated. The Styleable
 * holder pairs an int array with index constants from 0 to 12, each selecting one position in that
 * array.
 */
package app.resources9;

public final class AppResources {
	private AppResources() {
	}
	public static final class Attr {
		private Attr() {
		}
		public static int attrEighth = 2130968909;
		public static int attrEleventh = 2130968913;
		public static int attrFifth = 2130968745;
		public static int attrFirst = 2130968740;
		public static int attrFourth = 2130968744;
		public static int attrNinth = 2130968910;
		public static int attrSecond = 2130968741;
		public static int attrSeventh = 2130968747;
		public static int attrSixth = 2130968746;
		public static int attrTenth = 2130968912;
		public static int attrThird = 2130968742;
		public static int attrTwelfth = 2130968915;
	}
	public static final class Color {
		private Color() {
		}
		public static int colorFirst = 2131099700;
		public static int colorFourth = 2131099703;
		public static int colorSecond = 2131099701;
		public static int colorThird = 2131099702;
	}
	public static final class Drawable {
		private Drawable() {
		}
		public static int drawableFirst = 2131165441;
		public static int drawableSecond = 2131165442;
		public static int drawableThird = 2131165443;
	}
	public static final class Style {
		private Style() {
		}
		public static int styleFirst = 2132148249;
		public static int styleFourth = 2132148546;
		public static int styleSecond = 2132148544;
		public static int styleThird = 2132148545;
	}
	public static final class Styleable {
		private Styleable() {
		}
		public static int indexEight = 8;
		public static int indexEleven = 11;
		public static int indexFive = 5;
		public static int indexFour = 4;
		public static int indexNine = 9;
		public static int indexOne = 1;
		public static int indexSeven = 7;
		public static int indexSix = 6;
		public static int indexTen = 10;
		public static int indexThree = 3;
		public static int indexTwelve = 12;
		public static int indexTwo = 2;
		/**
		 * Has no initializer, so it takes Java's default value of 0 and selects the array's first
		 * entry.
		 */
		public static int indexZero;
		/**
		 * Holds 13 values in ascending order; positions 2 to 12 hold the same numbers as the Attr
		 * fields.
		 */
		public static int[] styleableAttrs = { 16843071, 16843072, 2130968740, 2130968741, 2130968742, 2130968744, 2130968745, 2130968746, 2130968909, 2130968910, 2130968912, 2130968913, 2130968915 };
	}
}
