#!/bin/bash
# Makes R.java (app and libraries) and the packed resources (resources.ap_) with Debian's aapt.
# Arguments: the checkout root, the folder of unpacked AARs, the module's target folder.
set -e
root="$1"; unpacked="$2"; target="$3"
gen="$target/generated-sources/r"
mkdir -p "$gen"
res_args=()
packages=()
for dir in "$unpacked"/*/; do
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$p" ] && packages+=("$p")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -J "$gen" \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    --extra-packages "$extra" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -F "$target/resources.ap_"
