package ch.valberia.core.tools.json;

public class JSONPrettyPrinter {

    /**
     * Example: {"a":1} becomes "{", then "  \"a\":1" indented one level, then "}" on its own line.
     */
    public static String getSimplePrettyString(String jsonString) { //Takes a json as String and implements indention (only spaces) and linebreaks for elements.
        int ind_levels = 0;
        char[] charray = jsonString.toCharArray();
        String returnString = "";
        boolean newLine = false;
        boolean newlineThis = false;
        boolean indent = false;
        boolean indentNext = false;
        boolean insideString = false;
        boolean escaped = false; //Was the last character an escaping backslash inside a string?
        for(char c : charray) { //Iterate forward through chars
            newLine = false; //Should a newline be added after this character?
            indent = indentNext;
            newlineThis = false; //Should a newline be added before this character?
            indentNext = false; //Should the next character be indented?
            if(c == '{') { //Parse this character and decide what to do
                if(!insideString) ind_levels++;
                newLine = !insideString;
                indentNext = !insideString;
            } else if(c == '}') {
                // The level drops before indenting, so a closing brace lines up with the line that
                // opened it.
                if(!insideString) ind_levels--;
                newlineThis = !insideString;
                indent = !insideString;
            } else if(c == ',') {
                newLine = !insideString;
                indentNext = !insideString;
            } else if(c == '"' && !escaped) {
                insideString = !insideString; //Don't format things that are inside a string
            }
            // A backslash only escapes inside a string, and a second backslash clears the flag, so
            // in \\" the quote still ends the string.
            escaped = insideString && c == '\\' && !escaped;
            returnString += (newlineThis ? "\n" : "") + (indent ? getIndentionString(ind_levels) : "") + c + (newLine ? "\n" : ""); //Construct output string
        }

        return returnString;
    }

    private static String getIndentionString(int levels) {
        String ret = "";
        // Zero or a negative level, as unbalanced braces give, yields no indentation.
        for (int i=0; i<levels; i++) {
            ret += "  "; //Indent by two spaces
        }
        return ret;
    }

}
