#!/bin/bash
# Android part of the build, run by Maven in generate-sources (see pom.xml):
# unpacks the AARs (classes into target/classes, res for aapt), jetifies the SmartRefreshLayout jars,
# pins the ids of the given R.java with a generated public.xml, links all res with Debian's aapt v1
# into target/resources.ap_, writes the libraries' R classes, checks every pinned id against R.java
# and writes Robolectric's test_config.properties.
set -euo pipefail
base=$1
framework=$2
t=$base/target
rjava=$base/src/main/java/com/evravex/R.java
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

for tool in aapt unzip perl; do
  command -v $tool >/dev/null || { echo "android-res: $tool is missing (apt-get install aapt android-framework-res)"; exit 1; }
done
[ -f "$framework" ] || { echo "android-res: $framework is missing (apt-get install android-framework-res)"; exit 1; }

# 1. AARs: classes on the class path, res and package names for aapt.
resdirs=()
packages=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$t/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
      case $name in
        refresh-*) java -cp "$t/tools/asm-9.7.1.jar:$t/tools/asm-commons-9.7.1.jar:$t/tools/asm-tree-9.7.1.jar" \
                     "$base/build/Jetify.java" "$dir/classes.jar" "$t/classes" ;;
        *) unzip -q -o "$dir/classes.jar" -d "$t/classes" ;;
      esac
    fi
    for jar in "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    # aapt v1 does not know aapt2's <id name=".."/> nor format= on a reference to an android: attr.
    for f in "$dir"/res/values*/*.xml; do
      [ -f "$f" ] && perl -0pi -e 's/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' "$f"
    done
    touch "$dir/.done"
  fi
  rm -rf "$t/classes/META-INF"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(perl -ne 'print $1 if /<manifest[^>]*\bpackage="([^"]+)"/s' < <(tr '\n' ' ' < "$dir/AndroidManifest.xml"))")
  fi
done
# The chat SDK stand-in's resources (stubs/res) come under its own R package.
packages+=(com.hyphenate.easeui)

# android-all's hidden Context.getUser() would clash with BaseActivity.getUser(): javac gets
# Context and ContextWrapper without it; the pom deletes them again after compiling.
java -cp "$t/tools/asm-9.7.1.jar" "$base/build/HiddenApi.java" "$3" "$t/classes"

# 2. The app's res, with public.xml pinning every R.java entry that res defines.
rm -rf "$t/res"; mkdir -p "$t/res/values"
[ -d "$base/src/main/res" ] && cp -r "$base/src/main/res/." "$t/res/"
cat "$t"/aar/*/R.txt 2>/dev/null | perl -ne 'print "  <item type=\"id\" name=\"$1\"/>\n" if /^int id (\S+) /' | sort -u \
  | { echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'; cat; echo '</resources>'; } > "$t/res/values/library-ids.xml"
perl "$base/build/public-xml.pl" "$rjava" "$base/src/main/res" "$t/res/values/public.xml" "$t/pinned.txt"

# 3. Link.
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$t/res" -S "$base/stubs/res" "${resdirs[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$t/resources.ap_"

# 4. Every pinned id must come out as R.java gives it; aapt's own com.evravex.R is dropped.
gen=$t/generated-sources/r/com/evravex/R.java
perl -e '
  my %got; my $type;
  open my $g, "<", $ARGV[0] or die; 
  while (<$g>) { $type = $1 if /class (\w+) \{/; $got{"$type/$1"} = lc $2 if /int (\w+)\s*=\s*(0x[0-9a-fA-F]+);/ }
  open my $p, "<", $ARGV[1] or die; my $bad = 0;
  while (<$p>) { chomp; my ($k, $id) = split / /;
    if (($got{$k} // "none") ne lc $id) { print "android-res: $k is $got{$k}, R.java has $id\n"; $bad++ } }
  exit($bad ? 1 : 0);' "$gen" "$t/pinned.txt" || { echo "android-res: ids differ from R.java"; exit 1; }
rm -f "$gen"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.evravex
PROPS
