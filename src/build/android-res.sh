#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) with: TARGET CLASSES TEST_CLASSES.
# Input: the AARs that maven-dependency-plugin copied to TARGET/aar.
# Output: their classes in CLASSES (Maven keeps AARs off the class path), one resource table for
# app + libraries compiled by Debian's aapt (TARGET/resources.ap_, assets included), the libraries'
# R classes with the same ids (TARGET/generated-sources/aapt), and Robolectric's
# com/android/tools/test_config.properties in TEST_CLASSES.
set -euo pipefail
target=$1 classes=$2 test_classes=$3
manifest=$PWD/src/main/AndroidManifest.xml
framework=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$framework" ]; then
  echo "android-res.sh: run 'apt-get install -y aapt android-framework-res' first" >&2; exit 1
fi

work=$target/aar-x gen=$target/generated-sources/aapt
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$classes" "$test_classes/com/android/tools"

res=(-S src/main/res) pkgs=()   # the first -S wins: the app's res overrides the libraries'
for aar in "$target"/aar/*.aar; do
  d=$work/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2's <id name="x"/> shorthand is unknown to aapt (v1).
    find "$d/res" -path '*/values*/*.xml' -exec \
      sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
  fi
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done

# An R class for every library package whose R some library class refers to.
rpkgs=()
for p in "${pkgs[@]}"; do
  if grep -rqF "${p//.//}/R\$" "$classes"; then rpkgs+=("$p"); fi
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n1)
aapt package -f --auto-add-overlay -M "$manifest" "${res[@]}" -A src/main/assets \
  -I "$framework" -m -J "$gen" --extra-packages "$(IFS=:; echo "${rpkgs[*]}")" \
  -F "$target/resources.ap_"
# The app's own R.java and Manifest.java are hand-written (ids pinned by res/values/public.xml);
# drop aapt's copies.
rm "$gen/${app_pkg//.//}/R.java" "$gen/${app_pkg//.//}/Manifest.java"

cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
PROPS
