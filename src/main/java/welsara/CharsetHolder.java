package welsara;

import java.nio.charset.Charset;

final class CharsetHolder {
    @Guard
    protected static final transient Charset charsetC;
    @Guard
    protected static final transient Charset charsetF;
    @Guard
    protected static final transient Charset charsetG;
    @Guard
    protected static final transient Charset charsetB;
    @Guard
    protected static final transient Charset charsetE;
    @Guard
    protected static final transient Charset charsetA;
    protected static final transient CharsetHolder INSTANCE;
    protected static transient String keyPart = "";

    static {
        String[] stringArray = new String[6];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int segmentLength = '\b';
        int position = -1;
        int key = 40;
        boolean lastPart = false;
        // two blobs of length-prefixed segments, each XOR-masked with its part key and a 7-step cycle
        while (true) {
            position++;
            char[] chars = data.substring(position, position + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: {
                        mask = 86;
                        break;
                    }
                    case 1: {
                        mask = 116;
                        break;
                    }
                    case 2: {
                        mask = 2;
                        break;
                    }
                    case 3: {
                        mask = 42;
                        break;
                    }
                    case 4: {
                        mask = 46;
                        break;
                    }
                    case 5: {
                        mask = 61;
                        break;
                    }
                    default: {
                        mask = 123;
                    }
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            stringArray[count++] = new String(chars);
            if ((position += segmentLength) < dataLength) {
                segmentLength = data.charAt(position);
                continue;
            }
            if (lastPart) {
                break;
            }
            data = "";
            dataLength = "".length();
            segmentLength = '\n';
            position = -1;
            key = 71;
            lastPart = true;
        }
        INSTANCE = new CharsetHolder();
        charsetC = Charset.forName(stringArray[1]);
        charsetF = Charset.forName(stringArray[5]);
        charsetG = Charset.forName(stringArray[2]);
        charsetB = Charset.forName(stringArray[0]);
        charsetE = Charset.forName(stringArray[3]);
        charsetA = Charset.forName(stringArray[4]);
    }

    private CharsetHolder() {
    }
}
