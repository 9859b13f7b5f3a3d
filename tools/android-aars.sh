#!/bin/bash
# Turns the AAR files copied by maven-dependency-plugin (target/aar-files/*.aar) into things
# javac/kotlinc/surefire/Robolectric can use:
#   1. classes.jar (+ libs/*.jar) of every AAR -> extracted into target/classes
#   2. res/ of every AAR + src/main/res -> aapt (v1, Debian) -> R.java for the app package, crashreporter.res and
#      every AAR package (target/generated-sources/aapt) + target/resources.ap_ for Robolectric
# usage: android-aars.sh <basedir> <builddir>
set -euo pipefail
BASE=$1; OUT=$2
AARS=$OUT/aar-files
WORK=$OUT/aar
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/aapt
APK=$OUT/resources.ap_
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$WORK" "$GEN"; mkdir -p "$WORK" "$GEN" "$CLASSES"
SARGS=(); PKGS=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$WORK/$name; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$CLASSES"
    # Kotlin finds an AAR's top-level functions through its META-INF/*.kotlin_module
    [ -f "$jar" ] && { unzip -qo "$jar" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || true; }
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only shorthand <id name="x"/> (lifecycle, savedstate, ...) -> aapt1 form
    if [ -d "$d/res/values" ]; then
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
    fi
    SARGS+=(-S "$d/res")
  fi
done
EXTRA=$(IFS=:; echo "crashreporter.res:${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${SARGS[@]}" \
  -I "$FRAMEWORK" --extra-packages "$EXTRA" -J "$GEN" -F "$APK"
echo "android-aars: ${#PKGS[@]} AARs, $(find "$GEN" -name R.java | wc -l) R.java files, $APK"
