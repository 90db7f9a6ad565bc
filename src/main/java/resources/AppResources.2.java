/*
 * Holds integer resource identifiers grouped by kind: attributes, drawables, styleable attribute
 * sets and views. Fields are static but not final, so their values can be reassigned at runtime.
 * Each styleable array lists attribute ids, and the index fields give positions into those arrays.
 */
package resources;

public final class AppResources {
    private AppResources() {
    }

    public static final class AttrIds {
        private AttrIds() {
        }

        public static int attr = 2130771996;
    }

    public static final class DrawableIds {
        private DrawableIds() {
        }

        public static int drawable1 = 2130837507;
        public static int drawable2 = 2130837508;
        public static int drawable3 = 2130837509;
        public static int drawable4 = 2130837510;
        public static int drawable5 = 2130837511;
        public static int drawable6 = 2130837512;
    }

    public static final class StyleableIds {
        private StyleableIds() {
        }

        /**
         * With no initialiser, index1 and index4 are 0, the first position of a styleable array.
         */
        public static int index1;
        public static int index4;
        public static int index3 = 2;
        public static int index2 = 1;
        /**
         * Index values point into these arrays; index3 = 2 picks the third and last entry of
         * styleableArray1.
         */
        public static int[] styleableArray1 = new int[] {16842755, 16842960, 16842961};
        public static int index5 = 1;
        public static int[] styleableArray2 = new int[] {16842755, 16842961};
    }

    public static final class ViewIds {
        private ViewIds() {
        }

        public static int view1 = 2131428264;
        public static int view2 = 2131428939;
        public static int view3 = 2131429799;
    }
}
