/*
 * Groups integer constants for theme attributes, colors and styleable arrays into nested holders
 * that cannot be instantiated. Each styleable array repeats values from ThemeAttrIds, and the
 * index fields after it give each entry's position. Every array is in ascending order. None of the
 * fields are final, so any change must keep arrays and their indices in step by hand.
 */
package app.themeresources;

public final class ThemeResources {
    private ThemeResources() {}

    public static final class ThemeAttrIds {
        private ThemeAttrIds() {}

        public static int themeAttrA = 2130968616;
        public static int themeAttrB = 2130968618;
        public static int themeAttrC = 2130968631;
        public static int themeAttrD = 2130968804;
        public static int themeAttrE = 2130969088;
        public static int themeAttrF = 2130969089;
        public static int themeAttrG = 2130969548;
        public static int themeAttrH = 2130969568;
        public static int themeAttrI = 2130969610;
        public static int themeAttrJ = 2130969611;
        public static int themeAttrK = 2130969663;
        public static int themeAttrL = 2130969664;
        public static int themeAttrM = 2130969665;
        public static int themeAttrN = 2130969666;
    }

    public static final class ThemeColorIds {
        private ThemeColorIds() {}

        public static int themeColorA = 2131427562;
        public static int themeColorB = 2131428567;
        public static int themeColorC = 2131428571;
        public static int themeColorD = 2131428787;
    }

    // Each attribute array is followed by the indices into it.
    public static final class ThemeStyleableIds {
        private ThemeStyleableIds() {}

        /**
         * Holds themeAttrA's and themeAttrB's values in that order, read with themeStyleableB (0)
         * and themeStyleableC (1).
         */
        public static int[] themeStyleableArrA = new int[]{2130968616, 2130968618};
        public static int themeStyleableB = 0;
        public static int themeStyleableC = 1;

        public static int[] themeStyleableArrD = new int[]{2130968631};
        public static int themeStyleableE = 0;

        /**
         * Holds themeAttrH, themeAttrI and themeAttrJ, at themeStyleableG, H and I (0 to 2).
         */
        public static int[] themeStyleableArrF = new int[]{2130969568, 2130969610, 2130969611};
        public static int themeStyleableG = 0;
        public static int themeStyleableH = 1;
        public static int themeStyleableI = 2;

        /**
         * Holds themeAttrD, E, F, K, L, M and N, read with themeStyleableK to themeStyleableQ (0
         * to 6).
         */
        public static int[] themeStyleableArrJ = new int[]{2130968804, 2130969088, 2130969089, 2130969663, 2130969664, 2130969665, 2130969666};
        public static int themeStyleableK = 0;
        public static int themeStyleableL = 1;
        public static int themeStyleableM = 2;
        public static int themeStyleableN = 3;
        public static int themeStyleableO = 4;
        public static int themeStyleableP = 5;
        public static int themeStyleableQ = 6;

        /**
         * Shares four values with themeStyleableArrJ at different positions: themeAttrK's value is
         * at 1 here but at 3 there, so indices are not interchangeable between arrays.
         */
        public static int[] themeStyleableArrR = new int[]{2130969548, 2130969663, 2130969664, 2130969665, 2130969666};
        public static int themeStyleableS = 0;
        public static int themeStyleableT = 1;
        public static int themeStyleableU = 2;
        public static int themeStyleableV = 3;
        public static int themeStyleableW = 4;
    }
}
