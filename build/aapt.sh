#!/bin/bash
# Android resource + AAR step of the Maven build (run by exec-maven-plugin in generate-sources).
#
# Inputs (environment, set by the pom):
#   BASEDIR       project dir (src/main/AndroidManifest.xml, src/main/res, optional src/main/assets)
#   BUILD_DIR     target/
#   R_PACKAGE     package of the app's R class (com.cbtf.liveline)
#   FRAMEWORK_RES framework-res.apk given to aapt -I (Debian android-framework-res: API 29)
#   AAPT          aapt v1 binary (Debian package aapt)
#   $BUILD_DIR/aar/main-aars.txt, test-aars.txt: ':'-separated AAR files in Maven's resolution order
#                 (dependency:build-classpath), main = compile+runtime scope, test = test-only
#   $BUILD_DIR/aar-extra/*.aar  AARs fetched by dependency:copy (POM unreadable); treated as main, last
# Outputs:
#   $BUILD_DIR/aar/<file-name>/            each AAR unpacked
#   $BUILD_DIR/classes/                    classes.jar + libs/*.jar of every main AAR
#   $BUILD_DIR/test-classes/               the same for test-only AARs (androidx.test:monitor, ...)
#   $BUILD_DIR/generated-sources/aapt/     R.java for R_PACKAGE and for every AAR's package
#   $BUILD_DIR/resources.ap_               resource apk (binary manifest, resources.arsc, res/, assets/)
#   $BUILD_DIR/aar/aapt-command.txt        the aapt command line, for debugging
set -euo pipefail

: "${BASEDIR:?}" "${BUILD_DIR:?}" "${R_PACKAGE:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "aapt.sh: '$AAPT' not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "aapt.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

AAR_DIR=$BUILD_DIR/aar
GEN=$BUILD_DIR/generated-sources/aapt
APK=$BUILD_DIR/resources.ap_
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
mkdir -p "$AAR_DIR" "$BUILD_DIR/classes" "$BUILD_DIR/test-classes"

# extract ZIP DEST -- unzip(1) if present, else the JDK's jar tool (ZIP must be an absolute path)
extract() {
  local file=$1 dest=$2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qo "$file" -d "$dest"
  else
    (cd "$dest" && jar xf "$file")
  fi
}

# AARs built by AGP/aapt2 may use syntax that aapt v1 rejects; rewrite it (syntax only, same resources):
#  - <id name="x"/>  (aapt2 shorthand)                    -> <item type="id" name="x"/>
#  - <attr format="dimension" name="android:translationX"/> inside a declare-styleable
#    ("Attribute android:translationX has already been defined") -> drop the format of android: attrs
#  - <dimen name="x">30%</dimen> ("Fraction types not allowed")     -> <item type="dimen" format="fraction">
#  - forward references to ids declared later in the same layout (app:checkedButton="@id/x" before
#    android:id="@+id/x"): aapt v1 says "No resource found"          -> "@+id/x"
sanitize_res() {
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id(\s[^>]*?)\s*/>}{<item type="id"$1/>}g;
    s{<id(\s[^>]*?)>\s*</id>}{<item type="id"$1/>}g;
    s{<attr\b([^>]*?)\sformat="[^"]*"([^>]*?\bname="android:[^"]*")}{<attr$1$2}g;
    s{<attr\b([^>]*?\bname="android:[^"]*"[^>]*?)\sformat="[^"]*"}{<attr$1}g;
    s{<dimen(\s[^>]*)>(\s*-?[0-9.]+%p?\s*)</dimen>}{<item type="dimen" format="fraction"$1>$2</item>}g;
  '
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
}

# unpack one AAR (once per version; the directory name carries the version) and copy its classes to $2
unpack_aar() {
  local aar=$1 classes_out=$2
  # <last two groupId segments>.<artifactId>-<version>: artifactIds alone collide
  # (com.google.android.play:core-common vs androidx.arch.core:core-common)
  local gdir; gdir=$(dirname "$(dirname "$(dirname "$aar")")")
  local name; name=$(basename "$(dirname "$gdir")").$(basename "$gdir").$(basename "$aar" .aar)
  local dir=$AAR_DIR/$name
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; extract "$aar" "$dir"
    [ -d "$dir/res" ] && sanitize_res "$dir/res"
    touch "$dir/.unpacked"
  fi
  # classes: AARs carry classes.jar and sometimes libs/*.jar; no R classes (aapt makes those below)
  local stamp=$classes_out/.aar-$name
  if [ ! -f "$stamp" ]; then
    if [ -f "$dir/classes.jar" ]; then extract "$dir/classes.jar" "$classes_out"; fi
    if [ -d "$dir/libs" ]; then for j in "$dir"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$classes_out"; done; fi
    touch "$stamp"
  fi
  echo "$dir"
}

read_list() { [ -s "$1" ] && { tr ':' '\n' < "$1"; echo; } | sed '/^$/d' || true; }

res_args=(-S "$BASEDIR/src/main/res")      # the app's own resources first: the first -S wins
packages=()   # pkg=path/to/R.txt for every main AAR
while read -r aar; do
  dir=$(unpack_aar "$aar" "$BUILD_DIR/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    # every AAR package gets its own R (its classes reference <pkg>.R$id etc.), even if it has no res
    if [ -n "$pkg" ] && [ "$pkg" != "$R_PACKAGE" ]; then packages+=("$pkg=$dir/R.txt"); fi
  fi
done < <(read_list "$AAR_DIR/main-aars.txt"; [ -d "$BUILD_DIR/aar-extra" ] && find "$BUILD_DIR/aar-extra" -name '*.aar' | sort)

while read -r aar; do
  unpack_aar "$aar" "$BUILD_DIR/test-classes" >/dev/null
done < <(read_list "$AAR_DIR/test-aars.txt")

asset_args=()
[ -d "$BASEDIR/src/main/assets" ] && asset_args=(-A "$BASEDIR/src/main/assets")

# Rebuild only when an input is newer than the apk (after changing dependency versions: mvn clean)
inputs=("$MANIFEST" "$BASEDIR/src/main/res" "$AAR_DIR/main-aars.txt" "$0" "$(dirname "$0")/GenerateLibraryR.java")
[ -d "$BASEDIR/src/main/assets" ] && inputs+=("$BASEDIR/src/main/assets")
[ -d "$BUILD_DIR/aar-extra" ] && inputs+=("$BUILD_DIR/aar-extra")
stamp_inputs=$(find "${inputs[@]}" -newer "$APK" 2>/dev/null | head -1 || true)
if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$stamp_inputs" ]; then
  echo "aapt.sh: resources up to date"
  exit 0
fi

rm -rf "$GEN" "$BUILD_DIR/aapt-symbols"; mkdir -p "$GEN" "$BUILD_DIR/aapt-symbols"
# --max-res-version 29: skip res/*-v30+ folders (values-v31 of Material use API-31 names aapt v1 lacks)
cmd=("$AAPT" package -f -m --auto-add-overlay --no-version-vectors --max-res-version 29
     -M "$MANIFEST" -I "$FRAMEWORK_RES"
     "${res_args[@]}" "${asset_args[@]}"
     --custom-package "$R_PACKAGE" -J "$GEN" --output-text-symbols "$BUILD_DIR/aapt-symbols"
     -F "$APK")
printf '%q ' "${cmd[@]}" > "$AAR_DIR/aapt-command.txt"; echo >> "$AAR_DIR/aapt-command.txt"
echo "aapt.sh: $(( ${#res_args[@]} / 2 )) res dirs, $(( ${#packages[@]} )) AAR packages"
"${cmd[@]}"

# R classes for the AAR packages: only the symbols each AAR's R.txt lists, ids from the app's table
# (aapt --extra-packages would copy all ~6,700 symbols into each of ~60 packages: 150 MB of source)
java "$(dirname "$0")/GenerateLibraryR.java" "$BUILD_DIR/aapt-symbols/R.txt" "$GEN" "$R_PACKAGE" "${packages[@]}"
echo "aapt.sh: wrote $APK and $(find "$GEN" -name R.java | wc -l) R.java files"
