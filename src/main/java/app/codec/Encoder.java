/*
 * Converts bytes to standard Base64 text and back, using the A–Z, a–z, 0–9, '+', '/' alphabet with
 * '=' padding. The static initializer builds encodeTable (six-bit value to character) and its
 * inverse decodeTable (ASCII code to value, -1 outside the alphabet) when the class loads, before
 * encode or decode can run. encode maps each 3-byte group to 4 characters and pads a short tail.
 * decode strips whitespace, checks each character through isBase64 and isPadding, and returns null
 * for any malformed input.
 */
package app.codec;

public final class Encoder {
    public static final char[] encodeTable;
    public static final byte[] decodeTable;

    public static String encode(byte[] data) {
        if (data == null)
            return null;
        int totalbits = data.length * 8;
        if (totalbits == 0) {
            return "";
        }
        // Length is the count of 24-bit groups rounded up, times four: 5 bytes are 40 bits, one
        // full group plus a 16-bit tail, so 8 characters.
        char[] encoded = new char[(totalbits % 24 != 0 ? totalbits / 24 + 1
                : totalbits / 24) * 4];
        int byteremainder = totalbits % 24;
        int total = totalbits / 24;
        int i = 0, k = 0, j = 0;
        int end = total;
        while (i < end) {
            // For "Man" (0x4D 0x61 0x6E): 0x4D>>2 = 19 gives 'T'; 1<<4 | 6 = 22 gives 'W'; 1<<2 |
            // 1 = 5 gives 'F'; 0x6E&0x3F = 46 gives 'u'.
            byte z1 = data[j++];
            byte z2 = data[j++];
            byte z3 = data[j++];

            byte ls = (byte) (z2 & 0xF);
            byte rs = (byte) (z1 & 0x3);

            // shift negative bytes as if unsigned
            byte seg1 = (byte) ((z1 & ~0x7f) != 0 ? z1 >> 2 ^ 0xc0 : z1 >> 2);

            // The XOR clears the sign bits that >> copies in. For z2 = -1, -1>>4 stays -1, and XOR
            // 0xf0 leaves 0x0F in the low byte, as an unsigned shift would.
            byte seg2 = (byte) ((z2 & ~0x7f) != 0 ? z2 >> 4 ^ 0xf0 : z2 >> 4);
            byte seg3 = (byte) ((z3 & ~0x7f) != 0 ? z3 >> 6 ^ 0xfc : z3 >> 6);
            byte seg4 = (byte) (z3 & 0x3f);

            encoded[k++] = encodeTable[seg1];
            encoded[k++] = encodeTable[(rs << 4) | seg2];
            encoded[k++] = encodeTable[(ls << 2) | seg3];
            encoded[k++] = encodeTable[seg4];
            i++;
        }
        // With one byte left, two characters are written, the second holding z1's low two bits
        // over four zero bits, then two '='.
        if (byteremainder == 8) {
            byte z1 = data[j];
            byte rs = (byte) (z1 & 0x3);
            byte seg1 = (byte) ((z1 & ~0x7f) != 0 ? z1 >> 2 ^ 0xc0 : z1 >> 2);
            encoded[k++] = encodeTable[seg1];
            encoded[k++] = encodeTable[rs << 4];
            encoded[k++] = '=';
            encoded[k++] = '=';

        } else if (byteremainder == 16) {
            // With two bytes left, three characters are written, the last holding z2's low nibble
            // over two zero bits, then one '='.
            byte z1 = data[j++];
            byte z2 = data[j];

            byte ls = (byte) (z2 & 0xF);
            byte rs = (byte) (z1 & 0x3);

            byte seg1 = (byte) ((z1 & ~0x7f) != 0 ? z1 >> 2 ^ 0xc0 : z1 >> 2);

            byte seg2 = (byte) ((z2 & ~0x7f) != 0 ? z2 >> 4 ^ 0xf0 : z2 >> 4);

            encoded[k++] = encodeTable[seg1];
            encoded[k++] = encodeTable[(rs << 4) | seg2];
            encoded[k++] = encodeTable[ls << 2];
            encoded[k++] = '=';

        }

        return new String(encoded);

    }

    public static boolean isBase64(char octect) {
        // This check comes first because decodeTable covers only codes 0–127; '=' maps to -1, so
        // padding fails here too.
        if (octect >= 128) {
            return false;
        }
        return (decodeTable[octect] != -1);
    }

    public static boolean isPadding(char octect) {
        return (octect == '=');
    }


    public static byte[] decode(String bytearray) {
        if (bytearray == null)
            return null;
        char[] table = bytearray.toCharArray();
        // buffer for returning
        byte[] returnarray = null;

        // drop whitespace and check the length
        int tsize = 0;
        if (table != null) {
            for (char c : table) {
                if (c == ' ' || c == '\r' || c == '\n' || c == '\t') {
                } else {
                    table[tsize++] = c;
                }
            }
        }
        // The stripped length must be a multiple of four, so "TWE" gives null; empty or
        // all-whitespace input gives an empty array.
        if ((tsize % 4) != 0) {
            return null;
        }
        int size = tsize / 4;
        if (size == 0) {
            return new byte[0];
        }
        int bufferlength = size * 3;

        returnarray = new byte[bufferlength];

        int resultPos = 0;
        int tablePos = 0;


        char A;
        char B;
        char C;
        char D;

        // Every quad but the last must be pure alphabet, so an '=' before the final quad makes
        // decode return null.
        for (int i = 0; i < (size - 1); i++) {
            A = table[tablePos++];
            if (!isBase64(A))
                return null;
            B = table[tablePos++];
            if (!isBase64(B))
                return null;
            C = table[tablePos++];
            if (!isBase64(C))
                return null;
            D = table[tablePos++];
            if (!isBase64(D))
                return null;

            byte a = decodeTable[A];
            byte b = decodeTable[B];
            byte c = decodeTable[C];
            byte d = decodeTable[D];

            // a's six bits plus b's top two make byte one, b's low four plus c's top four make
            // byte two, and c's low two plus d make byte three.
            returnarray[resultPos++] = (byte) (a << 2 | b >> 4);
            returnarray[resultPos++] = (byte) (((b & 0xf) << 4) | ((c >> 2) & 0xf));
            returnarray[resultPos++] = (byte) (c << 6 | d);

        }

        A = table[tablePos++];
        B = table[tablePos++];
        if (!isBase64(A))
            return null;
        if (!isBase64(B))
            return null;

        byte a = decodeTable[A];
        byte b = decodeTable[B];

        C = table[tablePos++];
        D = table[tablePos];
        if (!isBase64(C))
            if (!isPadding(C))
                return null;
        if (!isBase64(D))
            if (!isPadding(D))
                return null;

        // two padding chars
        if (isPadding(C) && isPadding(D)) {
            // In "xy==" only b's top two bits carry data, so its low four must be zero; the result
            // is then bufferlength - 2 bytes long.
            if ((b & 0xf) != 0)
                return null;
            byte[] tmp = new byte[bufferlength - 2];
            System.arraycopy(returnarray, 0, tmp, 0, resultPos);
            tmp[resultPos] = (byte) (a << 2 | b >> 4);
            return tmp;
        } else if (!isPadding(C) && isPadding(D)) {
            byte c = decodeTable[C];
            // With one '=', c's low two bits must be zero, and the result is one byte shorter than
            // bufferlength.
            if ((c & 3) != 0)
                return null;
            byte[] tmp = new byte[bufferlength - 1];
            System.arraycopy(returnarray, 0, tmp, 0, resultPos);
            tmp[resultPos] = (byte) (a << 2 | b >> 4);
            tmp[resultPos + 1] = (byte) (((c >> 2) & 0xf) | (((b & 0xf) << 4)));
            return tmp;
        } else if (isBase64(C) && isBase64(D)) {
            byte c = decodeTable[C];
            byte d = decodeTable[D];

            returnarray[resultPos++] = (byte) (a << 2 | b >> 4);
            returnarray[resultPos++] = (byte) (((b & 0xf) << 4) | ((c >> 2) & 0xf));
            returnarray[resultPos++] = (byte) (d | c << 6);
            return returnarray;
        }
        // Reached only when C is '=' but D is not, as in "TW=u".
        return null;
    }

    static {
        int i;
        char c;

        decodeTable = new byte[128];
        for (i = 0; i < decodeTable.length; ++i)
            decodeTable[i] = -1;
        for (i = 'Z'; i >= 'A'; i--)
            decodeTable[i] = (byte) (i - 'A');
        for (i = 'z'; i >= 'a'; i--)
            decodeTable[i] = (byte) (i - 'a' + 26);
        for (i = '9'; i >= '0'; i--)
            decodeTable[i] = (byte) (i - '0' + 52);
        decodeTable['+'] = 62;
        decodeTable['/'] = 63;

        encodeTable = new char[64];

        for (c = 'A'; c <= 'Z'; ++c)
            encodeTable[c - 'A'] = c;
        for (c = 'a'; c <= 'z'; ++c)
            encodeTable[c - 'a' + 26] = c;
        for (c = '0'; c <= '9'; ++c)
            encodeTable[c - '0' + 52] = c;
        encodeTable[62] = '+';
        encodeTable[63] = '/';
    }

}
