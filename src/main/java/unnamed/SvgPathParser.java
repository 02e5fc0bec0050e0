/*
 * Parses SVG path data strings into PathNode arrays and Android Path objects. parseCommands splits
 * the string at command letters found by findNextCommand, and parseNumbers turns the text after
 * each letter into floats. parsePath then hands the nodes to PathNode.toPath. isSameShape and
 * deepCopy compare and copy node arrays.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;

final class SvgPathParser {

    /**
     * Returns the index of the next command letter at or after startPosition, or the string length
     * when no letter remains.
     */
    static private int findNextCommand(String pathData, int startPosition) {
        int p = startPosition;
        for (; p < pathData.length(); p++) {
            char c = pathData.charAt(p);
            // Any letter except an exponent marker starts the next command.
            if (((((c - 65) * (c - 90)) <= 0) || (((c - 97) * (c - 122)) <= 0)) && c != 'e' && c != 'E') {
                break;
            }
        }
        return p;
    }

    /**
     * Returns null only for a null value; a RuntimeException from PathNode.toPath is rethrown with
     * the input text in its message.
     */
    static public Path parsePath(String value) {

        Path path = new Path();
        PathNode[] nodes = parseCommands(value);
        if (nodes != null) {
            try {
                PathNode.toPath(nodes, path);
            }
            catch (RuntimeException e) {
                throw new RuntimeException("Error in parsing " + value, e);
            }

            return path;
        }
        return null;
    }



    private static void addCommand(ArrayList<PathNode> list, char cmd, float[] val) {
        list.add(new PathNode(cmd, val));
    }



    /**
     * True only when both arrays are non-null, have equal length and each pair of nodes has the
     * same type and value count. The values are not compared, so "M0 0L1 1" and "M5 5L9 9" match.
     */
    public static boolean isSameShape(PathNode[] p, PathNode[] t) {
        boolean res = false;
        if (p != null && t != null && p.length == t.length) {
            res = true;
            for (int i = 0; i < p.length; i++) {
                if (p[i].type != t[i].type || p[i].points.length != t[i].points.length) {
                    res = false;
                    break;
                }
            }
        }
        return res;
    }



    // Always copies from the beginning of the array; start is not used.
    static float[] copyOfRange(float[] original, int start, int end) {
        // end becomes the result length, and slots past the source length stay 0; a source of
        // length 5 with end 2 keeps its first two values.
        if (end < 0)
            throw new IllegalArgumentException();
        int originalLength = original.length;
        if (originalLength < 0)
            throw new ArrayIndexOutOfBoundsException();
        int resultLength = end;
        int copyLength = Math.min(resultLength, originalLength);
        float[] result = new float[resultLength];
        System.arraycopy(original, 0, result, 0, copyLength);
        return result;
    }



    /**
     * Each node goes through PathNode's copy constructor, so the result holds new node objects.
     */
    static public PathNode[] deepCopy(PathNode[] nodes) {
        if (nodes == null) {
            return null;
        }

        PathNode[] result = new PathNode[nodes.length];
        for (int i = 0; i < nodes.length; i++) {
            result[i] = new PathNode(nodes[i]);
        }
        return result;
    }



    public static PathNode[] parseCommands(String pathData) {

        if (pathData == null) {
            return null;
        }
        // end starts one past start so the letter at start is never its own boundary. For "M1 2L3
        // 4" the first search stops at 'L' (index 4) and gives "M1 2"; the next search runs from 5
        // to the length 8 and gives "L3 4".
        int start = 0;
        int end = 1;

        ArrayList<PathNode> list = new ArrayList<PathNode>();
        while (end < pathData.length()) {
            end = findNextCommand(pathData, end);
            String s = pathData.substring(start, end).trim();
            char currentCmd;
            if (s.length() > 0) {
                float[] val = parseNumbers(s);
                currentCmd = s.charAt(0);
                addCommand(list, currentCmd, val);
            }
            start = end;
            end++;
        }
        // Adds a lone trailing letter, such as the "z" in "M0 0z": the loop stops with start on
        // that letter and end one past it.
        if ((end - start) == 1 && start < pathData.length()) {
            addCommand(list, pathData.charAt(start), new float[0]);
        }

        return list.toArray(new PathNode[list.size()]);
    }




    /**
     * Reads the floats after the command letter at index 0; z and Z take none. results is sized to
     * the string length, which bounds the count because each number uses at least one character,
     * and it is trimmed to valArrayIndex at the end.
     */
    private static float[] parseNumbers(String nString) {
        if (nString.charAt(0) == 'z' | nString.charAt(0) == 'Z') {
            return new float[0];
        }
        try {
            float[] results = new float[nString.length()];
            NumberScanResult scanResult = new NumberScanResult();

            int valArrayIndex = 0;

            int lengthOfNstring = nString.length();

            int i = 1;
            while (i < lengthOfNstring) {

                scanResult.endsWithNegOrDot = false;

                boolean isPrevExponential = false;

                boolean wasDotReached = false;

                boolean areNumbersEnded = false;

                int nEndPosition;
                // Finds where one number ends. A space or comma ends it and is skipped, while a
                // minus sign or a second dot ends it and is kept as the start of the next number.
                // For example "L-1-2.5.5" yields -1, -2.5 and .5.
                for (nEndPosition = i; nEndPosition < nString.length(); nEndPosition++) {
                    char ch = nString.charAt(nEndPosition);
                    switch (ch) {
                        case ' ':
                        case ',':
                            areNumbersEnded = true;
                            isPrevExponential = false;
                            break;
                        case '-':
                            // A minus sign that does not follow an exponent starts the next number.
                            if (nEndPosition != i && !isPrevExponential) {
                                scanResult.endsWithNegOrDot = true;
                                areNumbersEnded = true;
                            }
                            isPrevExponential = false;
                            break;
                        case '.':
                            if (!wasDotReached) {
                                wasDotReached = true;
                            }
                            else {
                                // A second dot starts the next number.
                                scanResult.endsWithNegOrDot = true;
                                areNumbersEnded = true;
                            }
                            isPrevExponential = false;
                            break;
                        case 'e':
                        case 'E':
                            isPrevExponential = true;
                            break;
                        default:
                            isPrevExponential = false;
                            break;
                    }
                    if(areNumbersEnded){
                        break;
                    }
                }

                scanResult.endPosition = nEndPosition;
                int end = scanResult.endPosition;

                // Two separators in a row, as in "L1, 2", give an empty span that adds no value.
                if (i < end) {
                    results[valArrayIndex++] = Float.parseFloat(nString.substring(i, end));
                }

                if (scanResult.endsWithNegOrDot) {
                    i = end;
                }else{
                    i = end + 1;
                }

            }
            return copyOfRange(results, 0, valArrayIndex);
        }
        catch (NumberFormatException e) {
            throw new RuntimeException("error in parsing \"" + nString + "\"", e);
        }
    }


}
