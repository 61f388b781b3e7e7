// The part of the Android build that Maven has no plugin for, run by exec-maven-plugin in generate-sources:
// puts the classes of every AAR on the class path, compiles and links the resources with aapt2 keeping the
// ids of the committed R.java files, fails when one of those ids is not what aapt2 gave, and writes one R
// class per AAR package.
// Args: <build dir> <framework-res.apk> <skip resources: true|false> [type/name=0x7f...]...
import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The static build field is set first in main and every helper resolves paths against it, so no
 * helper may run before main; bare paths such as src/main/res resolve against the working
 * directory, which must be the project root.
 */
public class AndroidBuild {
    /**
     * Prefix of every stable-ids.txt line, which takes the form PKG:type/name = 0x7f....
     */
    static final String PKG = "com.ixneno.diabetes.logs";
    static final Path SRC = Paths.get("src/main/java");
    static Path build;

    public static void main(String[] args) throws Exception {
        build = Paths.get(args[0]).toAbsolutePath();
        List<Path> runtime = aars("aars-runtime.txt"), test = aars("aars-test.txt");
        // Test AARs that are also runtime AARs are dropped (by Path equality), so each one is
        // unpacked into classes only.
        test.removeAll(runtime);
        // Insertion order keeps the runtime list's order, which in turn fixes the order of the -R
        // arguments added below.
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        for (Path aar : runtime) unpacked.put(aar, unpack(aar, build.resolve("classes")));
        for (Path aar : test) unpack(aar, build.resolve("test-classes"));
        // Only the literal "true" (any case) skips the resource work, so the classes are still
        // unpacked first.
        if (Boolean.parseBoolean(args[2])) return;

        Path out = build.resolve("android"), flat = out.resolve("flat");
        Files.createDirectories(flat);
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", out.resolve("resources.ap_").toString(),
                "--manifest", "src/main/AndroidManifest.xml", "-I", args[1], "--auto-add-overlay",
                "--stable-ids", out.resolve("stable-ids.txt").toString(),
                "--output-text-symbols", out.resolve("R.txt").toString()));
        if (Files.isDirectory(Paths.get("src/main/assets"))) link.addAll(List.of("-A", "src/main/assets"));
        for (Path dir : unpacked.values()) {
            if (!Files.isDirectory(dir.resolve("res"))) continue;
            Path zip = flat.resolve(dir.getFileName() + ".zip");
            // An AAR's compiled zip is made once and reused on later runs while it exists.
            if (!Files.exists(zip)) run("aapt2", "compile", "--dir", dir.resolve("res").toString(), "-o", zip.toString());
            link.addAll(List.of("-R", zip.toString()));
        }
        Path app = flat.resolve("app.zip");
        Files.deleteIfExists(app);
        // The app's own resources are compiled on every run and go in after all AAR zips.
        run("aapt2", "compile", "--dir", "src/main/res", "-o", app.toString());
        link.addAll(List.of("-R", app.toString()));

        // Sorted keys give stable-ids.txt the same order on each run; every R.java under SRC is
        // merged, and a repeated type/name keeps the last file's value.
        Map<String, String> committed = new TreeMap<>();
        try (Stream<Path> files = Files.walk(SRC)) {
            for (Path r : files.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()))
                committed.putAll(readR(new String(Files.readAllBytes(r))));
        }
        Map<String, String> styles = styleNames();
        StringBuilder ids = new StringBuilder();
        for (Map.Entry<String, String> e : committed.entrySet()) {
            String type = e.getKey().split("/")[0], name = e.getKey().split("/")[1];
            // Styleable entries are arrays or indexes, not ids, and Integer.parseInt would fail on
            // a value like "{1,2}".
            if (type.equals("styleable")) continue;
            // R replaces dots with underscores, so a field Theme_App is written back as the
            // resource Theme.App; names not found in the app's values files are kept unchanged.
            if (type.equals("style")) name = styles.getOrDefault(name, name);
            // The decimal value becomes eight hex digits, for example 2131034112 becomes
            // 0x7f050000.
            ids.append(PKG).append(':').append(type).append('/').append(name).append(" = ")
                    .append(String.format("0x%08x", Integer.parseInt(e.getValue()))).append('\n');
        }
        // Extra arguments follow the committed ids; every "=" becomes " = ", so
        // string/x=0x7f0b0001 becomes PKG:string/x = 0x7f0b0001.
        for (int i = 3; i < args.length; i++)
            ids.append(PKG).append(':').append(args[i].replace("=", " = ")).append('\n');
        Files.write(out.resolve("stable-ids.txt"), ids.toString().getBytes());
        // Linking must come after the write above, because --stable-ids reads that file.
        run(link.toArray(new String[0]));

        Map<String, String> symbols = readRTxt(out.resolve("R.txt"));
        List<String> wrong = new ArrayList<>();
        // Styleables are checked here as well; both sides are in readR's decimal form, so a key
        // aapt2 did not produce is reported as "aapt2 null".
        for (Map.Entry<String, String> e : committed.entrySet())
            if (!e.getValue().equals(symbols.get(e.getKey())))
                wrong.add(e.getKey() + " committed " + e.getValue() + ", aapt2 " + symbols.get(e.getKey()));
        if (!wrong.isEmpty()) {
            wrong.forEach(System.err::println);
            throw new IllegalStateException(wrong.size() + " committed R ids differ from the linked resources");
        }
        // Library R classes are written only after every committed id has matched.
        writeLibraryR(unpacked.values(), symbols);
    }

    static List<Path> aars(String list) throws IOException {
        String text = new String(Files.readAllBytes(build.resolve(list))).trim();
        // An empty list file gives an empty mutable list, which main's removeAll needs.
        return text.isEmpty() ? new ArrayList<>() : Arrays.stream(text.split(File.pathSeparator)).map(Paths::get)
                .collect(Collectors.toCollection(ArrayList::new));
    }

    // Unzips the AAR once, then copies the classes of classes.jar and libs/*.jar into dest, keeping their times.
    static Path unpack(Path aar, Path dest) throws IOException {
        Path dir = build.resolve("aars").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
        // The AAR is unzipped only when its directory is missing, so a directory left from an
        // earlier run is reused.
        if (!Files.exists(dir)) unzip(Files.newInputStream(aar), dir, name -> true);
        try (Stream<Path> jars = Files.walk(dir)) {
            // Every jar anywhere under the unpacked AAR is read, and all AARs share one dest, so a
            // class present in two AARs keeps the copy written last.
            for (Path jar : jars.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                unzip(Files.newInputStream(jar), dest, name -> name.endsWith(".class") && !name.startsWith("META-INF"));
        }
        return dir;
    }

    static void unzip(InputStream in, Path dest, java.util.function.Predicate<String> take) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !take.test(e.getName())) continue;
                // Entries whose normalized path leaves dest, such as ones containing "../", are
                // skipped.
                Path f = dest.resolve(e.getName()).normalize();
                if (!f.startsWith(dest)) continue;
                FileTime time = e.getLastModifiedTime();
                // A file already present with the entry's time is not rewritten; entries without a
                // time are copied every time.
                if (Files.exists(f) && time != null && Files.getLastModifiedTime(f).equals(time)) continue;
                Files.createDirectories(f.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
                if (time != null) Files.setLastModifiedTime(f, time);
            }
        }
    }

    static void run(String... cmd) throws Exception {
        // aapt2's output goes straight to the build's console, and a non-zero exit fails the build
        // with the full command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }

    // type/name -> value of a committed R.java: ints in decimal, arrays as "{a,b,...}" in decimal.
    static Map<String, String> readR(String text) {
        Map<String, String> fields = new HashMap<>();
        // A nested class body is taken up to its private constructor, matched by the
        // back-reference, so a class without "private Name(" contributes no fields.
        Matcher type = Pattern.compile("class (\\w+) \\{(.*?)private \\1\\(", Pattern.DOTALL).matcher(text);
        while (type.find()) {
            // Group 1 is "[]" only for arrays; a plain int is kept exactly as written, so it must
            // already be decimal for main's parseInt and for the comparison with R.txt.
            Matcher f = Pattern.compile("int(\\[\\])? (\\w+) = (?:new int\\[\\])?\\{?([^;}]*)\\}?;").matcher(type.group(2));
            while (f.find())
                fields.put(type.group(1) + "/" + f.group(2), f.group(1) == null ? f.group(3).trim()
                        : "{" + Arrays.stream(f.group(3).split(",")).map(String::trim).filter(s -> !s.isEmpty())
                        .map(s -> s.startsWith("R.") ? fields.get(s.substring(2).replace('.', '/'))
                        : String.valueOf(Long.decode(s).intValue())).collect(Collectors.joining(",")) + "}");
        }
        return fields;
    }

    // type/name -> value of aapt2's R.txt, in the form of readR.
    static Map<String, String> readRTxt(Path file) throws IOException {
        Map<String, String> symbols = new HashMap<>();
        for (String line : Files.readAllLines(file)) {
            // A limit of 4 keeps a whole "{ a, b }" array value in w[3] despite its spaces.
            String[] w = line.split(" ", 4);
            // Decoding through Long, then taking intValue, turns ids at or above 0x80000000 into
            // negative ints, just as readR does.
            symbols.put(w[1] + "/" + w[2], w[0].equals("int") ? String.valueOf(Long.decode(w[3]).intValue())
                    : "{" + Arrays.stream(w[3].replaceAll("[{}]", "").split(",")).map(String::trim)
                    .filter(s -> !s.isEmpty()).map(s -> String.valueOf(Long.decode(s).intValue()))
                    .collect(Collectors.joining(",")) + "}");
        }
        return symbols;
    }

    // R field name -> resource name of every style in the app's values files (dots become underscores in R).
    static Map<String, String> styleNames() throws IOException {
        Map<String, String> names = new HashMap<>();
        Pattern style = Pattern.compile("<style\\s+name=\"([^\"]+)\"");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/res"))) {
            // Only XML files directly in a values directory count, values-night included.
            for (Path f : files.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                    && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = style.matcher(new String(Files.readAllBytes(f)));
                while (m.find()) names.put(m.group(1).replace('.', '_'), m.group(1));
            }
        }
        return names;
    }

    // One R class per AAR package (names from the AAR's R.txt, values from the app's), none where one is committed.
    static void writeLibraryR(Collection<Path> dirs, Map<String, String> symbols) throws IOException {
        Path gen = build.resolve("generated-sources/r");
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path dir : dirs) {
            Path rtxt = dir.resolve("R.txt");
            // An AAR without an R.txt, or with an empty one, gets no class.
            if (!Files.exists(rtxt) || Files.size(rtxt) == 0) continue;
            Matcher m = pkg.matcher(new String(Files.readAllBytes(dir.resolve("AndroidManifest.xml"))));
            // No class is written when the manifest names no package, or when that package already
            // has a committed R.java.
            if (!m.find() || Files.exists(SRC.resolve(m.group(1).replace('.', '/')).resolve("R.java"))) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(rtxt)) {
                String[] w = line.split(" ", 4);
                // Names come from the AAR, values from the app's link; symbols aapt2 did not emit
                // are dropped.
                String value = symbols.get(w[1] + "/" + w[2]);
                if (value == null) continue;
                types.computeIfAbsent(w[1], t -> new StringBuilder()).append("    public static ").append(w[0])
                        .append(' ').append(w[2]).append(" = ").append(w[0].equals("int") ? value : "new int[]" + value)
                        .append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + m.group(1) + ";\npublic final class R {\n");
            types.forEach((t, body) -> java.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            Path file = gen.resolve(m.group(1).replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            byte[] bytes = java.append("}\n").toString().getBytes();
            // The file is rewritten only when its bytes change, so an unchanged class keeps its
            // modification time.
            if (!Files.exists(file) || !Arrays.equals(Files.readAllBytes(file), bytes)) Files.write(file, bytes);
        }
    }
}
