#!/usr/bin/env bash
# Puts each copied aar's classes.jar into target/classes and writes an R class from its R.txt,
# since Maven cannot read aars. Run by the build from the project's root.
set -e
out=target/generated-sources/aar-r
mkdir -p target/classes "$out"
for aar in target/aars/*.aar; do
  tmp=$(mktemp -d)
  unzip -qo "$aar" classes.jar R.txt AndroidManifest.xml -d "$tmp" 2>/dev/null || true
  [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -d target/classes
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$tmp/AndroidManifest.xml" | head -n 1)
  dir=${pkg//.//}
  if [ -s "$tmp/R.txt" ] && [ ! -f "src/main/java/$dir/R.java" ]; then
    mkdir -p "$out/$dir"
    sort -k2,2 -s "$tmp/R.txt" | awk -v pkg="$pkg" '
      BEGIN { print "package " pkg ";\npublic final class R {" }
      $2 != type { if (type) print "  }"; type = $2; print "  public static final class " type " {" }
      { v = $4; for (i = 5; i <= NF; i++) v = v " " $i; gsub(/[{}]/, "", v); if ($1 == "int[]") v = "{" v "}"
        print "    public static " $1 " " $3 " = " v ";" }
      END { if (type) print "  }"; print "}" }' > "$out/$dir/R.java"
  fi
  rm -rf "$tmp"
done
