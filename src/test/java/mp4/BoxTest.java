/*
 * Tests the box helpers: turning an Int type into its four-character text, splitting a full-box
 * header Int into a version and flags, and finding children in a container tree by type. The tree
 * checks build a three-level tree by hand and compare its toString text.
 */
package mp4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BoxTest {

    private static final int MOOV = 0x6D6F6F76;
    private static final int TRAK = 0x7472616B;
    private static final int MDIA = 0x6D646961;
    private static final int MVHD = 0x6D766864;

    @Test
    public void fullBoxHeaderGivesFourCcVersionAndFlags() {
        assertEquals("ftyp", Box.toFourCC(0x66747970));
        assertEquals(1, Box.getVersion(0x01000003));
        assertEquals(3, Box.getFlags(0x01000003));
        // The cases show that the version is the top byte, read unsigned so that 0xFF gives 255,
        // and that the flags are the rest.
        assertEquals(255, Box.getVersion(0xFF000001));
        assertEquals(1, Box.getFlags(0xFF000001));
    }

    @Test
    public void containerTreeFindsChildrenByType() {
        Box.ContainerBox moov = new Box.ContainerBox(MOOV, 100);
        Box.LeafBox mvhd = new Box.LeafBox(MVHD, null);
        Box.ContainerBox trak = new Box.ContainerBox(TRAK, 60);
        Box.ContainerBox mdia = new Box.ContainerBox(MDIA, 40);
        moov.addLeaf(mvhd);
        moov.addContainer(trak);
        trak.addContainer(mdia);

        assertSame(mvhd, moov.getLeaf(MVHD));
        assertSame(mdia, moov.getContainer(TRAK).getContainer(MDIA));
        // Lookup checks direct children only: mdia sits under trak, so moov does not find it.
        assertNull(moov.getContainer(MDIA));
        assertNull(trak.getLeaf(MVHD));
        // Each container prints its type, then its leaves, then its containers in nested brackets,
        // in the order they were added.
        assertEquals("moov leaves: [mvhd] containers: [trak leaves: [] containers: "
                + "[mdia leaves: [] containers: []]]", moov.toString());
    }
}
