import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Example caller of the bundles. Prints the string under KEY for LANGUAGE-TAG on one line, in UTF-8:
 * unchanged with no ARGUMENT, else filled by String.format where it holds %, by MessageFormat otherwise.
 *
 * java -cp target/classes example/ShowString.java LANGUAGE-TAG KEY [ARGUMENT...]
 */
public class ShowString {

    public static void main(String[] args) {
        ResourceBundle strings = ResourceBundle.getBundle("ResourceStrings", Locale.forLanguageTag(args[0]));
        String value = strings.getString(args[1]);
        // The copy is typed Object[] so whole numbers can be replaced by Long below; a String[]
        // copy would throw ArrayStoreException.
        Object[] arguments = Arrays.copyOfRange(args, 2, args.length, Object[].class);
        if (arguments.length > 0 && value.contains("%")) {
            for (int i = 0; i < arguments.length; i++) {
                String argument = (String) arguments[i];
                // %d rejects a String argument, so "-3" or "42" is passed as a Long.
                if (argument.matches("-?\\d+")) {
                    arguments[i] = Long.valueOf(argument);
                }
            }
            value = String.format(value, arguments);
        } else if (arguments.length > 0) {
            value = MessageFormat.format(value, arguments);
        }
        // Autoflush makes println reach standard output before main returns.
        new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8).println(value);
    }
}
