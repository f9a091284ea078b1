/*
 * Fixed table of 48 schemes, each giving an outer and inner width and height plus a Layout of
 * parts. The total bit count is derived once, at construction, from the layout. Entries 1 to 24
 * have equal width and height, while entries 25 to 48 do not. The index field runs from 1 to 48 in
 * array order, so SCHEMES[k].index is k + 1.
 */
package rates;

public final class CodingScheme {

    /**
     * Entry 24 is the only one built from two spans, and therefore the only one that takes the
     * fixed repeat of 62; every other entry passes its own repeat with a single span.
     */
    public static final CodingScheme[] SCHEMES = {
        new CodingScheme( 1, 10, 10, 8, 8, new Layout(5, new Span(1, 3))),
        new CodingScheme( 2, 12, 12, 10, 10, new Layout(7, new Span(1, 5))),
        new CodingScheme( 3, 14, 14, 12, 12, new Layout(10, new Span(1, 8))),
        new CodingScheme( 4, 16, 16, 14, 14, new Layout(12, new Span(1, 12))),
        new CodingScheme( 5, 18, 18, 16, 16, new Layout(14, new Span(1, 18))),
        new CodingScheme( 6, 20, 20, 18, 18, new Layout(18, new Span(1, 22))),
        new CodingScheme( 7, 22, 22, 20, 20, new Layout(20, new Span(1, 30))),
        new CodingScheme( 8, 24, 24, 22, 22, new Layout(24, new Span(1, 36 ))),
        new CodingScheme( 9, 26, 26, 24, 24, new Layout(28, new Span(1, 44))),
        new CodingScheme(10, 32, 32, 14, 14, new Layout(36, new Span(1, 62))),
        new CodingScheme(11, 36, 36, 16, 16, new Layout(42, new Span(1, 86))),
        new CodingScheme(12, 40, 40, 18, 18, new Layout(48, new Span(1, 114))),
        new CodingScheme(13, 44, 44, 20, 20, new Layout(56, new Span(1, 144))),
        new CodingScheme(14, 48, 48, 22, 22, new Layout(68, new Span(1, 174))),
        new CodingScheme(15, 52, 52, 24, 24, new Layout(42, new Span(2, 102))),
        new CodingScheme(16, 64, 64, 14, 14, new Layout(56, new Span(2, 140))),
        new CodingScheme(17, 72, 72, 16, 16, new Layout(36, new Span(4, 92))),
        new CodingScheme(18, 80, 80, 18, 18, new Layout(48, new Span(4, 114))),
        new CodingScheme(19, 88, 88, 20, 20, new Layout(56, new Span(4, 144))),
        new CodingScheme(20, 96, 96, 22, 22, new Layout(68, new Span(4, 174))),
        new CodingScheme(21,104,104, 24, 24, new Layout(56, new Span(6, 136))),
        new CodingScheme(22,120,120, 18, 18, new Layout(68, new Span(6, 175))),
        new CodingScheme(23,132,132, 20, 20, new Layout(62, new Span(8, 163))),
        new CodingScheme(24,144,144, 22, 22, new Layout(new Span(8, 156), new Span(2, 155))),
        new CodingScheme(25, 8, 18, 6, 16, new Layout(7, new Span(1, 5))),
        new CodingScheme(26, 8, 32, 6, 14, new Layout(11, new Span(1, 10))),
        new CodingScheme(27, 12, 26, 10, 24, new Layout(14, new Span(1, 16))),
        new CodingScheme(28, 12, 36, 10, 16, new Layout(18, new Span(1, 22))),
        new CodingScheme(29, 16, 36, 14, 16, new Layout(24, new Span(1, 32))),
        new CodingScheme(30, 16, 48, 14, 22, new Layout(28, new Span(1, 49))),
        new CodingScheme(31,  8, 48, 6, 22, new Layout(15, new Span(1, 18))),
        new CodingScheme(32,  8, 64, 6, 14, new Layout(18, new Span(1, 24))),
        new CodingScheme(33,  8, 80, 6, 18, new Layout(22, new Span(1, 32))),
        new CodingScheme(34,  8, 96, 6, 22, new Layout(28, new Span(1, 38))),
        new CodingScheme(35,  8,120, 6, 18, new Layout(32, new Span(1, 49))),
        new CodingScheme(36,  8,144, 6, 22, new Layout(36, new Span(1, 63))),
        new CodingScheme(37, 12, 64, 10, 14, new Layout(27, new Span(1, 43))),
        new CodingScheme(38, 12, 88, 10, 20, new Layout(36, new Span(1, 64))),
        new CodingScheme(39, 16, 64, 14, 14, new Layout(36, new Span(1, 62))),
        new CodingScheme(40, 20, 36, 18, 16, new Layout(28, new Span(1, 44))),
        new CodingScheme(41, 20, 44, 18, 20, new Layout(34, new Span(1, 56))),
        new CodingScheme(42, 20, 64, 18, 14, new Layout(42, new Span(1, 84))),
        new CodingScheme(43, 22, 48, 20, 22, new Layout(38, new Span(1, 72))),
        new CodingScheme(44, 24, 48, 22, 22, new Layout(41, new Span(1, 80))),
        new CodingScheme(45, 24, 64, 22, 14, new Layout(46, new Span(1, 108))),
        new CodingScheme(46, 26, 40, 24, 18, new Layout(38, new Span(1, 70))),
        new CodingScheme(47, 26, 48, 24, 22, new Layout(42, new Span(1, 90))),
        new CodingScheme(48, 26, 64, 24, 14, new Layout(50, new Span(1, 118)))
    };

    /**
     * The scheme's number, which starts at 1, unlike its position in SCHEMES.
     */
    public final int index;
    public final int width;
    public final int height;
    public final int innerWidth;
    public final int innerHeight;
    public final Layout layout;

    /** Sum of (size + repeat) * count over all parts of the layout. */
    public final int totalBits;

    public CodingScheme(int index, int width, int height, int innerWidth, int innerHeight, Layout layout) {
        this.index = index;
        this.width = width;
        this.height = height;

        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;

        this.layout = layout;

        // Worked examples: scheme 1 has repeat 5 and one span of count 1 and size 3, giving 5 + 3
        // = 8. Scheme 24 gives (156 + 62) * 8 + (155 + 62) * 2 = 1744 + 434 = 2178.
        int totalBits = 0;
        for (Span span : layout.parts) {
            // repeat is added once for each counted part of a span, not once per span, which is
            // why it is multiplied by count.
            totalBits += layout.repeat *                  span.count;
            totalBits +=  span.size * span.count;
        }
        this.totalBits = totalBits;
    }

    @Override
    public final String toString() {
        // Prints only the index, for example "24", without any of the sizes.
        return String.valueOf(index);
    }

    /** A number of parts that share one size. */
    public static final class Span {

        public final int count; // how many times the size is repeated.

        /** Size of each part. */
        public final int size;

    	/**
    	 * The first argument is stored as count, so new Span(8, 156) means eight parts of size
    	 * 156.
    	 */
    	public Span(int value, int size) {
            this.count = value;
            this.size = size;
        }
    }

    public static final class Layout {
        /** Amount added once per counted part. */
        public final int repeat;

        /** Parts that make up the total. */
        public final Span[] parts;

    	/**
    	 * Single-span form, used by every table entry except 24.
    	 */
    	public Layout(int repeat, Span span) {
            this.repeat = repeat;
            this.parts = new Span[]{span};
        }

    	/**
    	 * Two-span form, where repeat is fixed at 62 whatever spans are given.
    	 */
    	public Layout(Span first, Span second) {
            this.repeat = 62;
            this.parts = new Span[]{first, second};
        }
    }
}
