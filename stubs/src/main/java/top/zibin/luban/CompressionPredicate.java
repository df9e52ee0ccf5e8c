// Stand-in for Luban (top.zibin.luban): decides whether a file is compressed at all.
package top.zibin.luban;

public interface CompressionPredicate {
    /** Returns false to skip compression; the original file is then delivered. */
    boolean apply(String path);
}
