package welsara;

public final class WrappedException
extends RuntimeException {
    private static final transient long serialVersionUID = 929872118275916520L;
    private static final transient String messagePrefix;

    static {
        // XOR-decodes the message prefix with a fixed key and a 7-step mask cycle
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: {
                    mask = 76;
                    break;
                }
                case 1: {
                    mask = 50;
                    break;
                }
                case 2: {
                    mask = 29;
                    break;
                }
                case 3: {
                    mask = 60;
                    break;
                }
                case 4: {
                    mask = 67;
                    break;
                }
                case 5: {
                    mask = 12;
                    break;
                }
                default: {
                    mask = 97;
                }
            }
            chars[i] = (char) (chars[i] ^ (102 ^ mask));
        }
        messagePrefix = new String(chars);
    }

    public WrappedException(Throwable throwable) {
        super(messagePrefix + throwable.getMessage(), throwable);
    }
}
