#!/usr/bin/env bash
# Android step of the Maven build, run by exec-maven-plugin in generate-sources, after
# maven-dependency-plugin has copied the AARs to target/aar-files/ and target/aar-test-files/.
#  0. unzips each AAR into target/aar/<groupId>.<artifactId>/, and the classes.jar of each test
#     AAR (Robolectric's androidx.test ones) to target/aar-test/<groupId>.<artifactId>.jar;
#  1. puts each AAR's classes.jar (and libs/*.jar) into target/classes, so that they are on the
#     compile and test class paths (Maven itself puts no AAR on a class path);
#  2. copies each AAR's res/ to target/aar-res/<name>/, rewritten so that Debian's aapt v1
#     (Android 10) accepts it, and merges the AARs' assets/ and then src/main/assets into
#     target/merged-assets;
#  3. runs aapt once: R.java for the app package, copied for every library package (all with
#     the same merged ids), into target/generated-sources/r (files rewritten only when they change,
#     so an unchanged rerun does not recompile), and the binary resources into
#     target/resources.ap_;
#  4. writes com/android/tools/test_config.properties (Robolectric's build-system API) into
#     target/test-classes.
# usage: android-prepare.sh <basedir> <build-directory> [extra R packages, colon-separated]
# needs: aapt, /usr/share/android-framework-res/framework-res.apk (Debian packages aapt,
#        android-framework-res), unzip
set -euo pipefail
base=$(cd "$1" && pwd)
mkdir -p "$2"; target=$(cd "$2" && pwd)
manifest=$base/src/main/AndroidManifest.xml
app_res=$base/src/main/res
app_assets=$base/src/main/assets
assets=$target/merged-assets
framework=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
aars=$target/aar
sres=$target/aar-res
gen=$target/generated-sources/r
gen_new=$target/aapt-r
apk=$target/resources.ap_
stamps=$target/classes/.aar-stamps

command -v aapt >/dev/null || { echo "android-prepare: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$framework" ] || { echo "android-prepare: $framework not found (apt-get install -y android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: unzip not found (apt-get install -y unzip)" >&2; exit 1; }

pkg_of() { sed -n -E 's/(^|.*[[:space:]])package="([^"]*)".*/\2/p' "$1" | head -n1; }
app_pkg=$(pkg_of "$manifest")
[ -n "$app_pkg" ] || { echo "android-prepare: no package= in $manifest" >&2; exit 1; }

mkdir -p "$aars" "$target/aar-test" "$stamps" "$gen" "$target/test-classes/com/android/tools"
rm -rf "$sres" "$gen_new" "$assets"; mkdir -p "$sres" "$gen_new" "$assets"

# 0. test AARs: only their classes.jar
for f in "$target"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  unzip -p "$f" classes.jar > "$target/aar-test/$(basename "$f" .aar).jar"
done

res_args=()   # -S dirs of the libraries
pkgs=()       # library packages that get an R class
aar_pkgs=()   # every AAR's package
refs=()       # packages whose R the AARs' classes reference
for f in "$target"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  name=$(basename "$f" .aar); d=$aars/$name
  # 0. unzip, again only when the .aar is newer than its folder
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" "$stamps/$name"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  fi
  # 1. classes into target/classes (once per unzip; the stamp lives in target/classes)
  if [ ! -e "$stamps/$name" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$target/classes"; fi
    done
    touch "$stamps/$name"
  fi
  aar_pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  # packages whose R class this library's code references (a/b/R$type in the constant pools)
  if [ -f "$d/classes.jar" ]; then
    while read -r p; do refs+=("$p"); done < <(unzip -p "$d/classes.jar" '*.class' 2>/dev/null \
      | grep -a -o -E '([a-z][a-z0-9_]*/)+R\$[a-z]+' | sed -e 's/\/R\$.*//' -e 's/\//./g' | sort -u || true)
  fi
  # 2. resources
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f -print -quit)" ]; then
    cp -r "$d/res" "$sres/$name"
    res_args+=(-S "$sres/$name")
    pkgs+=("$(pkg_of "$d/AndroidManifest.xml")")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$assets/"; fi
done
if [ -d "$app_assets" ]; then cp -r "$app_assets/." "$assets/"; fi

if [ -n "$(ls -A "$sres")" ]; then
  # aapt v1 (Android 10) rejects some of what aapt2 accepts. Rewrite, in the library copies only:
  #  a) resource folders qualified -v30 and up: they name attrs/colours that framework-res 29
  #     lacks (e.g. @android:color/system_neutral1_1000 in material's values-v31); the
  #     unqualified resources remain and are what Robolectric then picks
  find "$sres" -mindepth 2 -maxdepth 2 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
  #  b) <id name="x"/>  ->  <item type="id" name="x"/>
  #  c) <attr format=".." name="android:x"/> in a declare-styleable: drop the format
  #     ("Attribute android:x has already been defined")
  #  d) <dimen name="x">30%</dimen>  ->  <item name="x" type="dimen">30%</item>  ("Fraction types not allowed")
  find "$sres" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  #  e) references to ids that the same file declares further down: "@id/x" -> "@+id/x"
  find "$sres" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
fi

# 3. an AAR package gets an R class if it has resources or if some AAR's code uses its R;
#    the optional third argument adds more packages (e.g. other packages of the app's own code)
if [ -n "${3:-}" ] && [ "$3" != "-" ]; then IFS=: read -r -a more <<<"$3"; pkgs+=("${more[@]}"); fi
for p in "${refs[@]}"; do
  if printf '%s\n' "${aar_pkgs[@]}" | grep -q -x -F "$p"; then pkgs+=("$p"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -v -x -F "$app_pkg" | grep . | sort -u | paste -sd: - || true)
app_res_args=(); if [ -d "$app_res" ]; then app_res_args=(-S "$app_res"); fi
asset_args=(); if [ -n "$(ls -A "$assets")" ]; then asset_args=(-A "$assets"); fi

# app res first: with several -S the first match wins; --auto-add-overlay lets the
# libraries add resources that the app does not have
aapt package -f -m --auto-add-overlay \
  -M "$manifest" "${app_res_args[@]}" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen_new" \
  -F "$apk"
# the library R classes: aapt --extra-packages "$extra" writes the very same R.java with
# only the package line changed (checked), but takes ~0.2 s per package; copying is instant
app_r=$gen_new/${app_pkg//.//}/R.java
[ -f "$app_r" ] || { echo "android-prepare: aapt wrote no $app_r" >&2; exit 1; }
IFS=: read -r -a lib_pkgs <<<"$extra"
for p in "${lib_pkgs[@]}"; do
  mkdir -p "$gen_new/${p//.//}"
  sed "s/^package ${app_pkg//./\\.};\$/package $p;/" "$app_r" > "$gen_new/${p//.//}/R.java"
done

# R.java: replace only what changed, drop what is gone
(cd "$gen_new" && find . -name '*.java') | while read -r r; do
  if ! cmp -s "$gen_new/$r" "$gen/$r"; then mkdir -p "$(dirname "$gen/$r")"; cp "$gen_new/$r" "$gen/$r"; fi
done
(cd "$gen" && find . -name '*.java') | while read -r r; do
  if [ ! -f "$gen_new/$r" ]; then rm -f "$gen/$r"; fi
done
find "$gen" -mindepth 1 -type d -empty -delete

# 4. Robolectric reads this from the test class path (binary resources mode)
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$apk
android_custom_package=$app_pkg
PROPS
echo "android-prepare: R for $app_pkg${extra:+:$extra}; $(( ${#res_args[@]} / 2 )) library res folders; $apk"
