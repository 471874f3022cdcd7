/*
 * Rewrites the resource ids in a linked archive and its R.txt so that package types 1 and 2 trade
 * places. main copies each zip entry to a temporary archive and hands resources.arsc to arsc and
 * each compiled XML to xml. Both of these walk chunks by their size fields and edit the buffer in
 * place, passing typed values to value and ids to swap. The temporary file then replaces the
 * archive, and R.txt is rewritten line by line with the same swap.
 */
import java.io.*;
import java.nio.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * aapt v1 insists that attr is the package's first type (0x7f01), while the committed R.java has anim
 * there. The link pins anim at type 2 instead; this swaps types 1 and 2 afterwards in the linked
 * apk (resources.arsc and every compiled XML file) and in R.txt, so that anim ends up at 0x7f01.
 * Run with the JDK's single-file launcher:  java SwapTypes.java <resources.ap_> <R.txt>
 */
public class SwapTypes {
    /**
     * Only ids of package 0x7f with type 1 or 2 change. For example, 0x7f010005 becomes 0x7f020005
     * and back again, while 0x7f030001 and 0x01010000 come back as they were. Since 3 - 1 = 2 and
     * 3 - 2 = 1, applying it twice restores the id.
     */
    static int swap(int ref) {
        int type = (ref >>> 16) & 0xff;
        if ((ref >>> 24) != 0x7f || (type != 1 && type != 2)) return ref;
        return (ref & 0xff00ffff) | ((3 - type) << 16);
    }

    /** Res_value at off: size(2) res0(1) dataType(1) data(4); references and attributes carry ids. */
    static void value(ByteBuffer b, int off) {
        int type = b.get(off + 3) & 0xff;
        // Values of any other data type are not ids, so they are left alone.
        if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) b.putInt(off + 4, swap(b.getInt(off + 4)));
    }

    static void xml(ByteBuffer b) {
        // The walk starts after the file header and advances by each chunk's 32-bit size, so
        // chunks of types not handled here are stepped over whole.
        for (int c = b.getShort(2) & 0xffff; c < b.limit(); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff, header = b.getShort(c + 2) & 0xffff;
            if (type == 0x0180) {                                   // resource map: attr ids
                for (int p = c + header; p < c + b.getInt(c + 4); p += 4) b.putInt(p, swap(b.getInt(p)));
            } else if (type == 0x0102) {                            // start element
                int ext = c + header, start = b.getShort(ext + 8) & 0xffff, size = b.getShort(ext + 10) & 0xffff;
                int count = b.getShort(ext + 12) & 0xffff;
                // Each attribute's typed value sits 12 bytes into it, after three 4-byte fields.
                // The stride is the attribute size stored in the element, not a fixed one.
                for (int i = 0; i < count; i++) value(b, ext + start + i * size + 12);
            } else if (type == 0x0104) {                            // CDATA
                value(b, c + header + 4);
            }
        }
    }

    static void arsc(ByteBuffer b) {
        int pkg = b.getShort(2) & 0xffff;
        pkg += b.getInt(pkg + 4);                                   // skip the global string pool
        int typeStrings = pkg + b.getInt(pkg + 268);
        // The index array of the type-name pool follows that pool's header. Exchanging its first
        // two offsets exchanges the names of types 1 and 2.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);                              // type names are indexed by id - 1
        b.putInt(offsets, b.getInt(offsets + 4));
        b.putInt(offsets + 4, first);
        for (int c = pkg + (b.getShort(pkg + 2) & 0xffff); c < pkg + b.getInt(pkg + 4); c += b.getInt(c + 4)) {
            int type = b.getShort(c) & 0xffff;
            // Both kinds of chunk kept here get their type id byte flipped, but only 0x0201 chunks
            // go on to their entries.
            if (type != 0x0201 && type != 0x0202) continue;
            int id = b.get(c + 8) & 0xff;
            if (id == 1 || id == 2) b.put(c + 8, (byte) (3 - id));
            if (type == 0x0202) continue;
            int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), table = c + (b.getShort(c + 2) & 0xffff);
            for (int i = 0; i < count; i++) {
                int o = b.getInt(table + 4 * i);
                // An offset of -1 means the type has no entry at this index in this chunk.
                if (o == -1) continue;
                int e = entries + o, size = b.getShort(e) & 0xffff;
                // With flag bit 0 clear, the entry holds one value right after its header. With it
                // set, the entry holds a parent id, a count at e + 12 and that many 12-byte pairs
                // of attribute id and value.
                if ((b.getShort(e + 2) & 1) == 0) { value(b, e + size); continue; }
                b.putInt(e + 8, swap(b.getInt(e + 8)));             // parent
                int n = b.getInt(e + 12);
                for (int m = e + size, k = 0; k < n; k++, m += 12) {
                    b.putInt(m, swap(b.getInt(m)));                 // attr name
                    value(b, m + 4);
                }
            }
        }
    }

    public static void main(String[] a) throws IOException {
        Path apk = Path.of(a[0]), out = Path.of(a[0] + ".tmp");
        try (ZipFile in = new ZipFile(apk.toFile()); ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e : Collections.list(in.entries())) {
                byte[] data = in.getInputStream(e).readAllBytes();
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) arsc(b);
                else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) xml(b);
                ZipEntry copy = new ZipEntry(e.getName());
                // ZipOutputStream needs the size and CRC of a stored entry before its data. All
                // other entries are compressed again with the stream's default method.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    copy.setMethod(ZipEntry.STORED);
                    copy.setSize(data.length);
                    copy.setCrc(crc.getValue());
                }
                zip.putNextEntry(copy);
                zip.write(data);
                zip.closeEntry();
            }
        }
        // The input archive is replaced only after every entry has been written. An exception
        // before that point leaves the input as it was.
        Files.move(out, apk, StandardCopyOption.REPLACE_EXISTING);
        Path rtxt = Path.of(a[1]);
        StringBuilder text = new StringBuilder();
        for (String line : Files.readAllLines(rtxt)) {
            StringBuilder l = new StringBuilder();
            // Only 0x7f01xxxx and 0x7f02xxxx literals match, and they are written back as
            // lowercase eight-digit hex, so 0x7f010003 becomes 0x7f020003.
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("0x7f0[12][0-9a-f]{4}").matcher(line);
            while (m.find()) m.appendReplacement(l, String.format("0x%08x", swap(Integer.parseUnsignedInt(m.group().substring(2), 16))));
            m.appendTail(l);
            text.append(l).append('\n');
        }
        Files.writeString(rtxt, text);
    }
}
